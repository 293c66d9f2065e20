// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which no registry here serves. The
// app's merged code only hides a task's loading indicator; it starts no Alipay authorisation.
package com.alipay.sdk.app;

/** Runs one Alipay authorisation. */
public class AuthTask {
    /** Hides the task's loading indicator (reached by the app's merged code); none is shown here. */
    public static void a(AuthTask task) {
    }
}
