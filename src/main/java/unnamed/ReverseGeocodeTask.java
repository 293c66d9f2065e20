package unnamed;

import android.location.Address;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import vip.invit.anna.mvp.ui.GoogleMapActivity;

/**
 * Looks up, off the main thread, the address at a point of the map screen with the screen's
 * Geocoder; fails (IOException) when there is none, for the error handler to report.
 */
public final class ReverseGeocodeTask implements Callable<Address> {
    public final GoogleMapActivity activity;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeTask(GoogleMapActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Address call() throws IOException {
        List<Address> addresses = activity.mGeocoder.getFromLocation(latitude, longitude, 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new IOException("no address at " + latitude + "," + longitude);
        }
        return addresses.get(0);
    }
}
