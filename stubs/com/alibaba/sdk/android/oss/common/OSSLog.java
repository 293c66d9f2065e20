// Stand-in for the Aliyun OSS SDK's OSSLog (com.alibaba.sdk.android.oss.common), which no registry
// here serves: switches the SDK's logging.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

/** The SDK's log switch. */
public final class OSSLog {
    private static boolean enabled;

    private OSSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    public static boolean isEnableLog() {
        return enabled;
    }

    public static void logDebug(String message) {
        if (enabled) {
            Log.d("OSS-Android-SDK", message);
        }
    }
}
