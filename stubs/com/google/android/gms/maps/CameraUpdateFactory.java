// Stand-in for the Maps SDK's CameraUpdateFactory (com.google.android.gms.maps); see
// model/LatLng for why the served play-services-maps is not used.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes camera updates. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
