// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (com.google.ads.mediation.admob), which no
// registry here serves. The app's code uses only its class name, as the key of the extras that an
// ad request passes to this network; ads load nothing here.
package com.google.ads.mediation.admob;

/** The AdMob network's mediation adapter. */
public final class AdMobAdapter {
}
