// Stand-in for the Tencent Map SDK's CameraPosition (com.tencent.tencentmap.mapsdk.maps.model),
// which no registry here serves: where the map's camera looks.
package com.tencent.tencentmap.mapsdk.maps.model;

/** The camera's target. */
public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "CameraPosition(" + target + ")";
    }
}
