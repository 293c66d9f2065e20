// Stand-in for Stripe Android's PollingActivity (com.stripe.android.paymentsheet), an internal
// screen that waits for a payment's status, which no registry here serves. No payment is pending
// here: given its result bundle, it passes that bundle back and closes.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

/** Waits for a payment's status. */
public class PollingActivity extends ComponentActivity {
    /** Ends the screen with the given result extras. */
    public static void o0(PollingActivity activity, Bundle result) {
        activity.setResult(RESULT_CANCELED, new Intent().putExtras(result));
        activity.finish();
    }
}
