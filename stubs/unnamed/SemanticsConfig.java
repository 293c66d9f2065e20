package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose's SemanticsConfiguration: the semantics properties and actions set on a
 * node, by key.
 */
public class SemanticsConfig implements SemanticsReceiver {
    public final Map<Object, Object> props = new LinkedHashMap<>();

    @Override
    public void set(Object key, Object value) {
        props.put(key, value);
    }

    public void put(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public Object get(Object key) {
        return props.get(key);
    }
}
