// Stand-in for Stripe Android's PaymentSheet (com.stripe.android.paymentsheet), which no registry
// here serves. No payment can be made here: presenting a sheet ends as Canceled, unless a test's
// own call to setNextResultForTests chose another result for the next sheet.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/** Presents a payment sheet for a PaymentIntent; its result goes to the callback. */
public final class PaymentSheet {
    private static PaymentSheetResult nextResultForTests;

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** For tests only: the result of the next presented sheet (once). */
    public static synchronized void setNextResultForTests(PaymentSheetResult result) {
        nextResultForTests = result;
    }

    /** Presents the sheet; the callback hears its result on the main thread. */
    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        if (paymentIntentClientSecret == null || paymentIntentClientSecret.trim().isEmpty()) {
            post(new PaymentSheetResult.Failed(new IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string.")));
            return;
        }
        PaymentSheetResult result;
        synchronized (PaymentSheet.class) {
            result = nextResultForTests;
            nextResultForTests = null;
        }
        post(result != null ? result : new PaymentSheetResult.Canceled());
    }

    private void post(final PaymentSheetResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPaymentSheetResult(result);
            }
        });
    }

    /** The customer a sheet is shown for. */
    public static final class CustomerConfiguration {
        private final String id;
        private final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }

        public String getId() {
            return id;
        }

        public String getEphemeralKeySecret() {
            return ephemeralKeySecret;
        }
    }

    /** How a sheet looks and what it allows. */
    public static final class Configuration {
        private final String merchantDisplayName;
        private final CustomerConfiguration customer;
        private final boolean allowsDelayedPaymentMethods;

        Configuration(String merchantDisplayName, CustomerConfiguration customer, boolean allowsDelayedPaymentMethods) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
            this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        }

        public String getMerchantDisplayName() {
            return merchantDisplayName;
        }

        public CustomerConfiguration getCustomer() {
            return customer;
        }

        public boolean getAllowsDelayedPaymentMethods() {
            return allowsDelayedPaymentMethods;
        }

        /** Builds a Configuration. */
        public static final class Builder {
            private final String merchantDisplayName;
            private CustomerConfiguration customer;
            private boolean allowsDelayedPaymentMethods;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder customer(CustomerConfiguration customer) {
                this.customer = customer;
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                this.allowsDelayedPaymentMethods = allows;
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName, customer, allowsDelayedPaymentMethods);
            }
        }
    }
}
