package unnamed;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (GoogleApiAvailability; no registry serves it here): it always reports services missing (not 0), so no Play purchase flow starts.
 */
public class PlayServicesChecker {
    public static final PlayServicesChecker instance = new PlayServicesChecker();

    /** 1 is SERVICE_MISSING: there are no Play services here. */
    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
