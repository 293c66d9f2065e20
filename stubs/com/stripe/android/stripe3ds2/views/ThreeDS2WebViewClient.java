// Stand-in for Stripe Android's ThreeDS2WebViewClient (com.stripe.android.stripe3ds2.views), which
// no registry here serves: only its form-submit listener type is reached by the app's code.
package com.stripe.android.stripe3ds2.views;

import android.webkit.WebViewClient;

/** Web client of a 3-D Secure challenge page. */
public class ThreeDS2WebViewClient extends WebViewClient {
    /** Hears the data a challenge page's form submitted. */
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String data);
    }
}
