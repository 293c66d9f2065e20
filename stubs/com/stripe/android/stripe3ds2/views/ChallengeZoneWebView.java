// Stand-in for Stripe Android's ChallengeZoneWebView (com.stripe.android.stripe3ds2.views), which
// no registry here serves: a web view showing a 3-D Secure challenge.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.webkit.WebView;

/** Shows a challenge page. */
public class ChallengeZoneWebView extends WebView {
    public ChallengeZoneWebView(Context context) {
        super(context);
    }

    /** Hears the data the page's form submitted; no challenge is answered here. */
    public static void a(ChallengeZoneWebView view, String data) {
    }
}
