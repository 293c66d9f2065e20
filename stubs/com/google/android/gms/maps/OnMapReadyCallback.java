// Stand-in for the Maps SDK's OnMapReadyCallback (com.google.android.gms.maps); see
// model/LatLng for why the served play-services-maps is not used.
package com.google.android.gms.maps;

/** Hears that a fragment's map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
