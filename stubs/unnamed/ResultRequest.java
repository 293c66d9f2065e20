package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a library internal (not on the class path) that MiscUtilsKt.awaitResult reaches
 * under this name.
 * Asks another component for a result: sends an ordered broadcast with the given action to the
 * given package and queues the final result in results (see MiscUtilsKt.awaitResult).
 */
public final class ResultRequest {
    private static final RequestResult EMPTY = new RequestResult(Activity.RESULT_CANCELED, null);

    public final LinkedBlockingQueue<RequestResult> results = new LinkedBlockingQueue<>();

    public ResultRequest(Context context, String action, String packageName) {
        Intent intent = new Intent(action);
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                results.offer(new RequestResult(getResultCode(), getResultData()));
            }
        };
        context.sendOrderedBroadcast(intent, null, receiver, null, Activity.RESULT_CANCELED, null, null);
    }

    /** The result of a request nobody answered. */
    public static RequestResult emptyResult() {
        return EMPTY;
    }
}
