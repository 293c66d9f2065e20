package unnamed;

import android.content.Context;

/**
 * Stand-in for the LINE SDK's lazily created encryptor (its warm-up, ActionRunnable kind 18): the
 * value is made once from the application context, under the lock.
 */
public final class LazyProvider {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final Object lock = new Object();
    public Object value;

    public Object create(Context context) {
        return context.getApplicationContext().getSharedPreferences("com.linecorp.linesdk.sharedpreference.encryptionsalt", Context.MODE_PRIVATE);
    }
}
