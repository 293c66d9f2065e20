// Stand-in for the Google Mobile Ads SDK's NativeAd (com.google.android.gms.ads.nativead), which no
// registry here serves. Ads load nothing here, so no native ad is ever made; this is only the
// base type that the app's merged ad code extends, with the members that code overrides.
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

/** A native ad's parts. */
public abstract class NativeAd {
    /** The primary text. */
    public abstract String a();

    /** The secondary text. */
    public abstract String b();

    /** The icon image (of the ads code's own image type). */
    public abstract Object c();

    /** A handle of the ad's native object (of the ads code's own handle type). */
    public abstract Object d();

    /** Reports a custom event of the ad. */
    public abstract void recordEvent(Bundle bundle);
}
