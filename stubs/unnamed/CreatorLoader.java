package unnamed;

import android.content.Context;

/**
 * Stand-in for a Google Maps SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. A map is an empty view.
 */
public class CreatorLoader {
    public static <T> T load(Context p0) throws ServicesUnavailableException {
        return null;
    }
}
