package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for an SDK's trace span: it times one operation from start to end (or failure) and
 * writes that to the Android log; nothing is sent anywhere.
 */
public final class TraceSpan {
    public final int type;
    private long startedAt;

    public TraceSpan(int type) {
        this.type = type;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void end() {
        Log.d("TraceSpan", "span " + type + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }

    public void fail(Throwable cause) {
        Log.d("TraceSpan", "span " + type + " failed after " + (SystemClock.elapsedRealtime() - startedAt) + " ms", cause);
    }
}
