package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one shared RxJava Scheduler that runs its work on the Android main looper.
 */
public abstract class MainThreadHolder {
    public static final io.reactivex.Scheduler mainExecutor = io.reactivex.android.schedulers.AndroidSchedulers.from(new Handler(Looper.getMainLooper()).getLooper());
}
