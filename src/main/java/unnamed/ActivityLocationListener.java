package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import vip.invit.anna.mvp.ui.GoogleMapActivity;

/**
 * The map screen's location listener: the first fix moves the map there (moveToLocation, which
 * also stops the updates).
 */
public final class ActivityLocationListener implements LocationListener {
    public final GoogleMapActivity activity;

    public ActivityLocationListener(GoogleMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.moveToLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // provider status changes don't move the map
    }

    @Override
    public void onProviderEnabled(String provider) {
        // the next fix arrives through onLocationChanged
    }

    @Override
    public void onProviderDisabled(String provider) {
        // without the provider no fix comes; the map keeps its position
    }
}
