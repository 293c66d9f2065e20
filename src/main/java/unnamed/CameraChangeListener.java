package unnamed;

import android.util.Log;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * Camera moves of the location picker's Tencent map. The chosen point is the camera's target,
 * read when the user confirms, so a move needs no handling; the end of a move is logged.
 */
public final class CameraChangeListener implements TencentMap.OnCameraChangeListener {

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // intermediate positions are not used
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        Log.d("CameraChangeListener", "camera at " + cameraPosition);
    }
}
