// Stand-in for Stripe Android's PaymentSheetPrimaryButtonContainerFragment (com.stripe.android.paymentsheet.ui), an
// internal part of the payment sheet, which no registry here serves. No payment can be made: its
// button handler, the one member the app's merged code reaches, closes the host screen unpaid.
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The primary-button area of a sheet. */
public class PaymentSheetPrimaryButtonContainerFragment extends Fragment {
    /** Primary button: the host screen ends cancelled. */
    public static void f(PaymentSheetPrimaryButtonContainerFragment fragment, View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
