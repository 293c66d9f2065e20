// Stand-in for Stripe Android's PaymentSheetResult (com.stripe.android.paymentsheet), which no
// registry here serves: how a payment sheet ended.
package com.stripe.android.paymentsheet;

/** Completed, Canceled or Failed. */
public abstract class PaymentSheetResult {
    private PaymentSheetResult() {
    }

    /** The payment went through. */
    public static final class Completed extends PaymentSheetResult {
    }

    /** The customer closed the sheet without paying. */
    public static final class Canceled extends PaymentSheetResult {
    }

    /** The payment failed. */
    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
