package unnamed;

import android.util.Log;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * Marker drags on the location picker's Tencent map. The picker places no draggable marker of its
 * own (it takes the map's centre), so drags are only logged.
 */
public final class MarkerDragListener implements TencentMap.OnMarkerDragListener {

    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.d("MarkerDragListener", "drag start");
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // positions while dragging are not used
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        Log.d("MarkerDragListener", "drag end");
    }
}
