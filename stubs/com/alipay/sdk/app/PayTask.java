// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves. No
// Alipay app or service is reachable: a payment ends as cancelled by the user
// (resultStatus "6001"), unless a test's own call to setNextResultForTests chose another result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Runs one Alipay payment from an order string. */
public class PayTask {
    private static Map<String, String> nextResultForTests;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result of the next payV2 call (once), e.g. resultStatus "9000". */
    public static synchronized void setNextResultForTests(Map<String, String> result) {
        nextResultForTests = result == null ? null : new HashMap<>(result);
    }

    /**
     * Pays the order; returns when the flow ends, with "resultStatus", "result" and "memo".
     * Must not run on the main thread, as with the real SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (nextResultForTests != null) {
                Map<String, String> result = nextResultForTests;
                nextResultForTests = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", orderInfo == null || orderInfo.isEmpty() ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", orderInfo == null || orderInfo.isEmpty() ? "Order info is empty" : "User canceled");
        return result;
    }

    /** Hides the loading indicator; none is shown here. */
    public void dismissLoading() {
    }
}
