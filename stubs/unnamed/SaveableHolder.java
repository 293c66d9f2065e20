package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose's SaveableStateHolderImpl: the registry of each key in composition and the
 * saved values of keys not yet composed.
 */
public class SaveableHolder {
    public final Map registries = new LinkedHashMap();
    public final Map pendingValues = new LinkedHashMap();
}
