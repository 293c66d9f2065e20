package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMap as an n72 builder builds it: an unmodifiable map of key to its
 * list of values, in insertion order.
 */
public final class ro9 {
    public final Map<Object, Object> map;

    public ro9(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
