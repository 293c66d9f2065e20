package unnamed;

import android.util.Log;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Taps on the location picker's Tencent map. The picker takes the point under the map's centre
 * (read when the user confirms), so a tap is only logged.
 */
public final class MapClickListener implements TencentMap.OnMapClickListener {

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d("MapClickListener", "map tapped at " + latLng);
    }
}
