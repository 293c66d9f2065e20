// Stand-in for Stripe Android's PaymentLauncherViewModel (com.stripe.android.payments), an
// internal part of the payment launcher, which no registry here serves. It turns the outcome of a
// payment's extra step into a PaymentResult for its callback.
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.payments.PaymentFlowResult;

/** Keeps the callback of one payment confirmation. */
public class PaymentLauncherViewModel {
    private final PaymentLauncher.PaymentResultCallback callback;

    public PaymentLauncherViewModel(PaymentLauncher.PaymentResultCallback callback) {
        this.callback = callback;
    }

    /** Succeeded gives Completed, canceled Canceled, anything else Failed. */
    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
        PaymentResult paymentResult;
        if (result.getFlowOutcome() == PaymentFlowResult.Unvalidated.SUCCEEDED) {
            paymentResult = new PaymentResult.Completed();
        } else if (result.getFlowOutcome() == PaymentFlowResult.Unvalidated.CANCELED) {
            paymentResult = new PaymentResult.Canceled();
        } else {
            Throwable error = result.getException();
            paymentResult = new PaymentResult.Failed(error != null ? error : new IllegalStateException("Payment failed"));
        }
        callback.onPaymentResult(paymentResult);
    }
}
