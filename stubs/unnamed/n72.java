package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMap.Builder (kind 27 of a merged class) as SignedValueTable uses it:
 * put(key, value) in order, then Y(true) builds the map.
 */
public final class n72 {
    public final int kind;
    private final Map<Object, Object> entries;

    public n72(int expectedSize, int kind) {
        this.kind = kind;
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1));
    }

    public n72 put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** Builds the map; a repeated key keeps the value put last. */
    public ro9 Y(boolean allowDuplicates) {
        return new ro9(entries);
    }
}
