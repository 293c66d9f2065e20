package unnamed;

import android.util.Log;

/**
 * Stand-in for the LINE SDK's log helper.
 */
public final class LogUtils {
    private static final String TAG = "LineSdk";

    private LogUtils() {
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
