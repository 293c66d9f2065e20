package unnamed;

import android.util.Log;

/**
 * Stand-in for WorkManager's internal Logger (androidx.work.Logger): one shared logger that
 * writes the scheduler's messages to the Android log under the caller's tag.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable... causes) {
        Log.d(tag, message, causes.length > 0 ? causes[0] : null);
    }

    public void info(String tag, String message, Throwable... causes) {
        Log.i(tag, message, causes.length > 0 ? causes[0] : null);
    }

    public void error(String tag, String message, Throwable... causes) {
        Log.e(tag, message, causes.length > 0 ? causes[0] : null);
    }
}
