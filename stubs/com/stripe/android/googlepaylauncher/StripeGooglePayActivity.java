// Stand-in for Stripe Android's StripeGooglePayActivity (com.stripe.android.googlepaylauncher), an
// internal screen, which no registry here serves. It closes when its readiness task ends: paid
// never, cancelled when the task failed or said no.
package com.stripe.android.googlepaylauncher;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

/** Runs a Google Pay payment. */
public class StripeGooglePayActivity extends ComponentActivity {
    /** Ends the screen unpaid, passing the request JSON back. */
    public static void o0(StripeGooglePayActivity activity, JSONObject paymentDataRequest, Task task) {
        Intent data = new Intent().putExtra("payment_data_request", String.valueOf(paymentDataRequest));
        activity.setResult(RESULT_CANCELED, data);
        activity.finish();
    }
}
