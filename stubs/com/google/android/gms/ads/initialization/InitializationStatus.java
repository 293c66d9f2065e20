// Stand-in for the Google Mobile Ads SDK's InitializationStatus (com.google.android.gms.ads), which
// no registry here serves.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The adapters' states after initialisation, by adapter class name. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
