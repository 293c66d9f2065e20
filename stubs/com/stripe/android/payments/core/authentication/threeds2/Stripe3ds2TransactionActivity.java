// Stand-in for Stripe Android's Stripe3ds2TransactionActivity (com.stripe.android.payments), an
// internal 3-D Secure screen, which no registry here serves. No challenge runs here: handed the
// outcome, it returns it as its result and closes.
package com.stripe.android.payments.core.authentication.threeds2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.stripe.android.payments.PaymentFlowResult;

/** Runs a 3-D Secure challenge. */
public class Stripe3ds2TransactionActivity extends ComponentActivity {
    /** Ends the screen with the given outcome. */
    public static void o0(Stripe3ds2TransactionActivity activity, PaymentFlowResult.Unvalidated result) {
        activity.setResult(RESULT_OK, new Intent().putExtras(result.toBundle()));
        activity.finish();
    }
}
