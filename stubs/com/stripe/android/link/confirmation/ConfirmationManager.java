// Stand-in for Stripe Android's Link ConfirmationManager (com.stripe.android.link), which no
// registry here serves: it hands a confirmation's result to whoever waits for it.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

/** Passes confirmation results on. */
public class ConfirmationManager {
    public PaymentLauncher.PaymentResultCallback pendingCallback;

    /** Gives the result to the waiting callback, once. */
    public static void a(ConfirmationManager manager, PaymentResult result) {
        PaymentLauncher.PaymentResultCallback callback = manager.pendingCallback;
        manager.pendingCallback = null;
        if (callback != null) {
            callback.onPaymentResult(result);
        }
    }
}
