package unnamed;

import android.util.Log;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for the ads SDK's client logger (static methods, tag "Ads"), merged with an RxJava
 * error consumer (an instance of any kind logs the error it is given).
 */
public final class ErrorLogger implements Consumer<Throwable> {
    private static final String TAG = "Ads";

    /** The log level the SDK checks; Log.WARN by default. */
    public static int level = Log.WARN;

    /** The verbosity the SDK's callers read before logging; the same as level. */
    public static int verbosity = Log.WARN;

    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e(TAG, "Unhandled error", throwable);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
