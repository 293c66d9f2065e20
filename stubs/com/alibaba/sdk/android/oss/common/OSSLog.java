// Stand-in for the Aliyun OSS SDK's OSSLog (com.alibaba.sdk.android.oss.common), which no registry
// here serves: switches the SDK's logging (the stand-in SDK writes no log of its own).
package com.alibaba.sdk.android.oss.common;

/** The SDK's log switch. */
public final class OSSLog {
    private OSSLog() {
    }

    /** Turns the SDK's logging off; the stand-in logs nothing, so there is nothing to turn off. */
    public static void disableLog() {
    }
}
