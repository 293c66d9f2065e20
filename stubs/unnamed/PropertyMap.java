package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a map of properties by PropertyKey.
 */
public class PropertyMap {
    private final Map<PropertyKey, Object> values = new HashMap<>();

    public Object get(PropertyKey key) {
        return values.get(key);
    }

    public void put(PropertyKey key, Object value) {
        values.put(key, value);
    }
}
