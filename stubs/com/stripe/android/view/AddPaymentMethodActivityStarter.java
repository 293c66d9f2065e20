// Stand-in for Stripe Android's AddPaymentMethodActivityStarter (com.stripe.android.view), which no
// registry here serves: only its Result type is reached by the app's code.
package com.stripe.android.view;

/** Starts the add-card screen; here only its result type is needed. */
public final class AddPaymentMethodActivityStarter {
    private AddPaymentMethodActivityStarter() {
    }

    /** The outcome of adding a payment method: the new method's id, or none when cancelled. */
    public static final class Result {
        private final String paymentMethodId;

        public Result(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        /** Null when no method was added. */
        public String getPaymentMethodId() {
            return paymentMethodId;
        }
    }
}
