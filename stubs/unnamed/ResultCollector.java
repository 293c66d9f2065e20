package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the auth SDK's result collector: a queue the SDK's callback puts its ResultRecord
 * into (nothing does here, so a wait times out), and event logging.
 */
public final class ResultCollector {
    public final Object resultQueue = new LinkedBlockingQueue<ResultRecord>();
    public final long startTime = System.currentTimeMillis();
    public final Context context;
    public final RequestConfig config;

    public ResultCollector(Context context, RequestConfig config, String primary, String secondary, StatusTracker tracker) {
        this.context = context;
        this.config = config;
    }

    public void logEvent(int code, long since, Throwable error) {
        Log.d("ResultCollector", "event " + code + " after " + (System.currentTimeMillis() - since) + " ms", error);
    }
}
