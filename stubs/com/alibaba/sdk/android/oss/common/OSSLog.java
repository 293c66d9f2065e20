// Stand-in for the Aliyun OSS SDK's OSSLog (com.alibaba.sdk.android.oss.common), which no registry
// here serves: switches the SDK's logging (the stand-in SDK writes no log of its own).
package com.alibaba.sdk.android.oss.common;

/** The SDK's log switch. */
public final class OSSLog {
    private static boolean enabled;

    private OSSLog() {
    }

    public static void disableLog() {
        enabled = false;
    }
}
