// Stand-in for Stripe Android's ChallengeZoneWebView (com.stripe.android.stripe3ds2.views), which
// no registry here serves: a web view showing a 3-D Secure challenge; it keeps what the page
// submitted.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.webkit.WebView;

/** Shows a challenge page. */
public class ChallengeZoneWebView extends WebView {
    public String submittedData;

    public ChallengeZoneWebView(Context context) {
        super(context);
    }

    /** Keeps the data the page's form submitted. */
    public static void a(ChallengeZoneWebView view, String data) {
        view.submittedData = data;
    }
}
