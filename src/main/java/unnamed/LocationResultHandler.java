package unnamed;

import android.location.Location;

/**
 * Receives the outcome of a last-known-location request: the location, or the failure.
 */
public interface LocationResultHandler {

    void onLocation(Location location);

    void onFailure(Exception exception);
}
