// Stand-in for Stripe Android's PaymentFlowResult (com.stripe.android.payments), which no registry
// here serves: the raw outcome of a payment's extra step (browser or 3-D Secure).
package com.stripe.android.payments;

import android.os.Bundle;

/** Outcome of a payment's extra step. */
public final class PaymentFlowResult {
    private PaymentFlowResult() {
    }

    /** The outcome as returned, before checking: client secret, flow outcome and error. */
    public static final class Unvalidated {
        /** Outcome codes: 0 unknown, 1 succeeded, 2 failed, 3 canceled. */
        public static final int UNKNOWN = 0;
        public static final int SUCCEEDED = 1;
        public static final int FAILED = 2;
        public static final int CANCELED = 3;

        private final String clientSecret;
        private final int flowOutcome;
        private final Throwable exception;

        public Unvalidated(String clientSecret, int flowOutcome, Throwable exception) {
            this.clientSecret = clientSecret;
            this.flowOutcome = flowOutcome;
            this.exception = exception;
        }

        public int getFlowOutcome() {
            return flowOutcome;
        }

        public Throwable getException() {
            return exception;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("client_secret", clientSecret);
            bundle.putInt("flow_outcome", flowOutcome);
            bundle.putSerializable("exception", exception);
            return bundle;
        }
    }
}
