// Stand-in for the Tencent Map SDK's UiSettings (com.tencent.tencentmap.mapsdk.maps), which no
// registry here serves: the map's on-screen controls, only remembered.
package com.tencent.tencentmap.mapsdk.maps;

/** Settings of the map's controls. */
public final class UiSettings {
    private int logoPosition;
    private int[] logoMargins = new int[0];
    private boolean zoomControlsEnabled = true;

    /** Where the logo sits (a corner code) and its margins in pixels. */
    public void setLogoPosition(int position, int[] margins) {
        this.logoPosition = position;
        this.logoMargins = margins == null ? new int[0] : margins.clone();
    }

    public int getLogoPosition() {
        return logoPosition;
    }

    public int[] getLogoMargins() {
        return logoMargins.clone();
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
