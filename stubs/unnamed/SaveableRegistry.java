package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose's SaveableStateRegistryImpl: the values restored from saved state and the
 * value providers registered by key.
 */
public class SaveableRegistry {
    public final Map restored = new LinkedHashMap();
    public final Map entries = new LinkedHashMap();

    public RegistryEntry register(String key, ValueSupplier provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List providers = (List) entries.get(key);
        if (providers == null) {
            providers = new ArrayList();
            entries.put(key, providers);
        }
        providers.add(provider);
        final List registered = providers;
        return () -> {
            registered.remove(provider);
            if (registered.isEmpty()) {
                entries.remove(key);
            }
        };
    }

    /** The current value of each registered provider, by key, on top of the restored values. */
    public Map performSave() {
        Map map = new LinkedHashMap(restored);
        for (Object key : entries.keySet()) {
            List values = new ArrayList();
            for (Object provider : (List) entries.get(key)) {
                values.add(((ValueSupplier) provider).getValue());
            }
            map.put(key, values);
        }
        return map;
    }
}
