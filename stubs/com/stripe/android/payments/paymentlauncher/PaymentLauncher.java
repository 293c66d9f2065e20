// Stand-in for Stripe Android's PaymentLauncher (com.stripe.android.payments.paymentlauncher),
// which no registry here serves: only its result callback type is reached by the app's code.
package com.stripe.android.payments.paymentlauncher;

/** Confirms payments; here only its callback type is needed. */
public interface PaymentLauncher {
    /** Hears how a confirmation ended. */
    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }
}
