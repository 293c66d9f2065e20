package unnamed;

import java.util.HashMap;

/**
 * Builds the small request maps that the screens send to the API.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    /** A new HashMap holding the two pairs, e.g. of("email", e, "content", c). */
    public static HashMap of(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
