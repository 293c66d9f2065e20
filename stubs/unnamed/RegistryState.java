package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Compose's SaveableStateHolder state as its saver reads it: the weak hold of the
 * parent registry, the keys it has registered and the values saved by key.
 */
public class RegistryState {
    public final MutableValueState registryRef = new MutableValueState(null);
    public final Set keys = new LinkedHashSet();
    public final Values values = new Values();

    /** The saved values by key. */
    public static class Values {
        private final Map map = new LinkedHashMap();

        public void put(Object key, Object value) {
            map.put(key, value);
        }

        /** A copy of the saved values. */
        public Map snapshot() {
            return new LinkedHashMap(map);
        }
    }
}
