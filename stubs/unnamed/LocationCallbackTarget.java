package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' listener holder of a LocationCallback: the app's callback and the
 * executor that location results are delivered on.
 */
public final class LocationCallbackTarget {
    public final LocationCallback callback;
    public final Executor executor;

    public LocationCallbackTarget(LocationCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /** Hands a location result to the callback. */
    public void deliver(LocationResult result) {
        callback.onLocationResult(result);
    }

    /** Hands a change of location availability to the callback. */
    public void deliver(LocationAvailability availability) {
        callback.onLocationAvailability(availability);
    }
}
