// Stand-in for the Maps SDK's GoogleMap (com.google.android.gms.maps). play-services-maps is
// served, but its maps are drawn by the Google Play services app, which this host lacks. This
// map draws no tiles: it keeps the camera where it is told to go and tells its idle listener
// once each move has ended.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** The map behind a SupportMapFragment: a camera and its idle listener. */
public final class GoogleMap {
    /** Hears that the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener idleListener;

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.idleListener = listener;
    }

    /** Moves the camera at once; the idle listener hears of it after this call returns. */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply();
        handler.post(() -> {
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }
}
