// Stand-in for Stripe Android's PaymentSheet (com.stripe.android.paymentsheet), which no registry
// here serves. No payment can be made here: presenting a sheet ends as Canceled.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/** Presents a payment sheet for a PaymentIntent; its result goes to the callback. */
public final class PaymentSheet {
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** Presents the sheet; the callback hears its result on the main thread. */
    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        if (paymentIntentClientSecret == null || paymentIntentClientSecret.trim().isEmpty()) {
            post(new PaymentSheetResult.Failed(new IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string.")));
            return;
        }
        post(new PaymentSheetResult.Canceled());
    }

    private void post(final PaymentSheetResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPaymentSheetResult(result);
            }
        });
    }

    /** The customer a sheet is shown for (the stand-in sheet shows nothing, so it keeps nothing). */
    public static final class CustomerConfiguration {
        public CustomerConfiguration(String id, String ephemeralKeySecret) {
        }
    }

    /** How a sheet looks and what it allows (the stand-in sheet shows nothing, so it keeps nothing). */
    public static final class Configuration {
        Configuration() {
        }

        /** Builds a Configuration. */
        public static final class Builder {
            public Builder(String merchantDisplayName) {
            }

            public Builder customer(CustomerConfiguration customer) {
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                return this;
            }

            public Configuration build() {
                return new Configuration();
            }
        }
    }
}
