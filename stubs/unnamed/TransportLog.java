package unnamed;

import android.util.Log;

/**
 * Stand-in for the data-transport runtime's Logging helper: logs under "TRuntime." + tag.
 */
public final class TransportLog {
    private TransportLog() {
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void debug(String tag, String format, Object arg) {
        String full = "TRuntime." + tag;
        if (Log.isLoggable(full, Log.DEBUG)) {
            Log.d(full, String.format(format, arg));
        }
    }
}
