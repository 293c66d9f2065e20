package unnamed;

import android.os.Looper;

/**
 * Stand-in for a library's main-thread assertion.
 */
public final class ThreadCheck {
    private ThreadCheck() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
