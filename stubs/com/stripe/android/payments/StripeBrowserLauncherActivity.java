// Stand-in for Stripe Android's StripeBrowserLauncherActivity (com.stripe.android.payments), an
// internal screen that opens a payment page in a browser, which no registry here serves. No page
// opens here: handed the browser's outcome, it closes as cancelled.
package com.stripe.android.payments;

import androidx.activity.ComponentActivity;

/** Opens a payment page in a browser. */
public class StripeBrowserLauncherActivity extends ComponentActivity {
    /** Ends the screen; the payment stays unpaid. The outcome's type is the app's own. */
    public static void o0(StripeBrowserLauncherActivity activity, Object browserResult) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
