// Stand-in for Stripe Android's PaymentMethodsActivity (com.stripe.android.view), an internal
// screen listing saved payment methods, which no registry here serves. It hands the method that
// the add-card screen reports back as the choice.
package com.stripe.android.view;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/** Lists payment methods. */
public class PaymentMethodsActivity extends ComponentActivity {
    /** A method added on the add-card screen is returned as the choice. */
    public void onAddPaymentMethodResult$payments_core_release(AddPaymentMethodActivityStarter.Result result) {
        String id = result.getPaymentMethodId();
        if (id == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("payment_method_id", id));
        finish();
    }
}
