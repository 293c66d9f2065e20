// Stand-in for Stripe Android's AlertDisplayer (com.stripe.android.view), which no registry here
// serves: shows an error message; its OK button closes the dialog.
package com.stripe.android.view;

import android.content.DialogInterface;

/** Shows error alerts. */
public interface AlertDisplayer {
    /** The default displayer; only its button handler is reached by the app's merged code. */
    final class DefaultAlertDisplayer {
        private DefaultAlertDisplayer() {
        }

        /** OK button: closes the dialog. */
        public static void a(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
