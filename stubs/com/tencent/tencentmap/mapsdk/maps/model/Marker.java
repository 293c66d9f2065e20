// Stand-in for the Tencent Map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model), which no
// registry here serves: a pin on the map. The app places none, so no marker is ever made here; this
// is only the type that the drag listener's methods name.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A pin at a position. */
public final class Marker {
    private Marker() {
    }
}
