// Stand-in for Stripe Android's PaymentResult (com.stripe.android.payments.paymentlauncher), which
// no registry here serves: how a confirmation ended.
package com.stripe.android.payments.paymentlauncher;

/** Completed, Canceled or Failed. */
public abstract class PaymentResult {
    private PaymentResult() {
    }

    public static final class Completed extends PaymentResult {
    }

    public static final class Canceled extends PaymentResult {
    }

    public static final class Failed extends PaymentResult {
        public Failed(Throwable throwable) {
        }
    }
}
