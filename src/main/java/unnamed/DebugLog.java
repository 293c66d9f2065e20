package unnamed;

import android.util.Log;

/**
 * Logs failures of the app's reflective calls.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    /** Logs message with the method it concerns and the cause. */
    public static void logFailure(String message, Object method, Throwable cause) {
        Log.w(TAG, message + method, cause);
    }
}
