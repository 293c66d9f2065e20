// Stand-in for the Tencent Map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model), which no
// registry here serves: a pin on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A pin at a position. */
public final class Marker {
    private LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
