package unnamed;

import android.util.Log;

/**
 * Logs an error that the caller has handled, under the app's tag.
 */
public final class Logs {
    private static final String TAG = "CardApp";

    private Logs() {
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, String.valueOf(message), e);
    }

    /** Logs an exception under the given tag (its toString). */
    public static void handleException(Object tag, Throwable e) {
        Log.e(String.valueOf(tag), String.valueOf(e), e);
    }
}
