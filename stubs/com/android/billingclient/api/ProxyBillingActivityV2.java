// Stand-in for Google Play Billing's ProxyBillingActivityV2 (com.android.billingclient.api), which no registry here
// serves. The activity the real library opens for some flows; here it only hands a result back.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Passes the outcome of a flow back to the receivers it was started with, then closes. */
public class ProxyBillingActivityV2 extends Activity {
    /** Receiver of the alternative-billing-only dialog's outcome. */
    public ResultReceiver n;
    /** Receiver of the subscription-management flow's outcome. */
    public ResultReceiver s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = getIntent().getParcelableExtra("alternative_billing_only_dialog_result_receiver");
        s = getIntent().getParcelableExtra("external_payment_dialog_result_receiver");
        // No Play Store runs here: every flow ends as cancelled.
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
        if (n != null) {
            n.send(RESULT_CANCELED, result);
        }
        if (s != null) {
            s.send(RESULT_CANCELED, result);
        }
        finish();
    }
}
