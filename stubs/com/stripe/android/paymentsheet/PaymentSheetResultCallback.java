// Stand-in for Stripe Android's PaymentSheetResultCallback (com.stripe.android.paymentsheet),
// which no registry here serves.
package com.stripe.android.paymentsheet;

/** Hears how a presented payment sheet ended. */
public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
