package unnamed;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import vip.invit.anna.mvp.ui.TencentMapActivity;

/**
 * The Tencent map of the location picker has loaded: it moves to the place the screen was given
 * ("latLng", longitude first), or, when none was given or it is one of the placeholder points,
 * asks for the device's position (requestCurrentLocation).
 */
public final class MapLoadedCallback implements TencentMap.OnMapLoadedCallback {
    public final TencentMapActivity activity;

    public MapLoadedCallback(TencentMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        String latLng = activity.getIntent().getStringExtra("latLng");
        if (TextUtils.isEmpty(latLng) || latLng.contains("120.164047,30.24589") || latLng.contains("120.165771,30.24996")) {
            activity.requestCurrentLocation();
            return;
        }
        String[] parts = latLng.split(",");
        try {
            double longitude = Double.parseDouble(parts[0]);
            double latitude = Double.parseDouble(parts[1]);
            activity.selectedLatLng = new LatLng(latitude, longitude);
            activity.moveCameraTo(longitude, latitude);
        } catch (RuntimeException e) {
            activity.requestCurrentLocation();
        }
    }
}
