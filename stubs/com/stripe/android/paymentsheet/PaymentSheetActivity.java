// Stand-in for Stripe Android's PaymentSheetActivity (com.stripe.android.paymentsheet), an
// internal screen, which no registry here serves. No payment can be made: its button handler, the
// one member the app's merged code reaches, closes the sheet unpaid.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

/** The payment sheet screen. */
public class PaymentSheetActivity extends BaseSheetActivity {
    /** Primary button: nothing can be paid here, so the sheet ends cancelled. */
    public static void q0(PaymentSheetActivity activity, View view) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
