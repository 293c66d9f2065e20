// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which no registry here serves. No
// Alipay account can sign in here: an authorisation ends as cancelled ("6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Runs one Alipay authorisation. */
public class AuthTask {
    private final Activity activity;
    private boolean loadingShown;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Authorises; returns "resultStatus" "6001" (cancelled), "result" and "memo". */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        loadingShown = showLoading;
        a(this);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "User canceled");
        return result;
    }

    /** Hides the task's loading indicator (reached by the app's merged code). */
    public static void a(AuthTask task) {
        task.loadingShown = false;
    }
}
