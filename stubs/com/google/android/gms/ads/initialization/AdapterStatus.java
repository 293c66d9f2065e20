// Stand-in for the Google Mobile Ads SDK's AdapterStatus (com.google.android.gms.ads), which no
// registry here serves: the state of one ad network adapter.
package com.google.android.gms.ads.initialization;

/** One adapter's readiness. */
public interface AdapterStatus {
    /** Adapter states. */
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
