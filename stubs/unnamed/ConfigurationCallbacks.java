package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Stand-in for the Compose ComponentCallbacks that drops cached vector images when the
 * configuration changes or memory runs low.
 */
public class ConfigurationCallbacks implements ComponentCallbacks {
    public final java.util.Map cache;

    public ConfigurationCallbacks(java.util.Map cache) {
        this.cache = cache;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        cache.clear();
    }

    @Override
    public void onLowMemory() {
        cache.clear();
    }
}
