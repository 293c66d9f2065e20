package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's typeface result cache: results by request.
 */
public class ResultCache {
    public final Map<Object, Object> results = new HashMap<>();

    public void put(Object key, Object value) {
        results.put(key, value);
    }

    public void remove(Object key) {
        results.remove(key);
    }
}
