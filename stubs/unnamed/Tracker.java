package unnamed;

import android.util.Log;

/**
 * Stand-in for an analytics and tracing SDK (not served here): screen visits are written to the
 * Android log only, and startTrace opens a TraceSpan of the given type.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Records a visit of the named screen (log only). */
    public void track(String screen) {
        Log.d("Tracker", "screen " + screen);
    }

    public TraceSpan startTrace(int type) {
        return new TraceSpan(type);
    }

    /** Logs an error code of the caller. */
    public void recordError(int code) {
        Log.d("Tracker", "error " + code);
    }
}
