package unnamed;

import android.location.Location;
import android.os.RemoteException;


/**
 * Stand-in for Play services' location delivery helper; location has no fix here, so nothing is
 * delivered.
 */
public final class LocationDispatcher {
    private LocationDispatcher() {
    }

    public static void deliver(Object status, Location location, Object callback) throws RemoteException {
    }
}
