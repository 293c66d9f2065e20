package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's per-process holder of its bound remote service (not on the class
 * path). Ads load nothing here, so no service is ever bound: service stays null.
 */
public final class ServiceClientHolder {
    private static ServiceClientHolder instance;

    public final Object service = null;

    private ServiceClientHolder() {
    }

    public static synchronized ServiceClientHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceClientHolder();
        }
        return instance;
    }
}
