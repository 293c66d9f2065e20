// Stand-in for Stripe Android's PaymentMethodsActivity (com.stripe.android.view), an internal
// screen listing saved payment methods, which no registry here serves. It keeps the methods that
// the add-card screen reports and hands the chosen one back.
package com.stripe.android.view;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

/** Lists payment methods. */
public class PaymentMethodsActivity extends ComponentActivity {
    public final List<String> paymentMethodIds = new ArrayList<>();

    /** A method added on the add-card screen is listed and returned as the choice. */
    public void onAddPaymentMethodResult$payments_core_release(AddPaymentMethodActivityStarter.Result result) {
        String id = result.getPaymentMethodId();
        if (id == null) {
            return;
        }
        paymentMethodIds.add(id);
        setResult(RESULT_OK, new Intent().putExtra("payment_method_id", id));
        finish();
    }
}
