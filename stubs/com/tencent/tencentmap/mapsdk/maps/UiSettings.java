// Stand-in for the Tencent Map SDK's UiSettings (com.tencent.tencentmap.mapsdk.maps), which no
// registry here serves: the map's on-screen controls. The stand-in map draws no logo or controls,
// so placing them changes nothing.
package com.tencent.tencentmap.mapsdk.maps;

/** Settings of the map's controls. */
public final class UiSettings {
    /** Where the logo sits (a corner code) and its margins in pixels; no logo is drawn here. */
    public void setLogoPosition(int position, int[] margins) {
    }
}
