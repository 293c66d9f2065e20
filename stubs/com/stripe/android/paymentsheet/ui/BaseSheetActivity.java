// Stand-in for Stripe Android's BaseSheetActivity (com.stripe.android.paymentsheet.ui), an
// internal screen of the payment sheet, which no registry here serves. No sheet is shown here;
// its close-button handler, the one member the app's merged code reaches, closes it unpaid.
package com.stripe.android.paymentsheet.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

/** A payment sheet screen. */
public class BaseSheetActivity extends ComponentActivity {
    /** Close button: the sheet ends cancelled. */
    public static void o0(BaseSheetActivity activity, View view) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
