// Stand-in for the Google Mobile Ads SDK's AdapterStatus (com.google.android.gms.ads), which no
// registry here serves: the state of one ad network adapter. Ads load nothing here, so no adapter
// is ever listed and the app reads none of its members.
package com.google.android.gms.ads.initialization;

/** One adapter's readiness. */
public interface AdapterStatus {
}
