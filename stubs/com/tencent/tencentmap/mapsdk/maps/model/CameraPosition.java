// Stand-in for the Tencent Map SDK's CameraPosition (com.tencent.tencentmap.mapsdk.maps.model),
// which no registry here serves: where the map's camera looks.
package com.tencent.tencentmap.mapsdk.maps.model;

/** Camera target, zoom, tilt and bearing. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "CameraPosition(" + target + ", zoom " + zoom + ")";
    }
}
