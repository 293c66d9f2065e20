package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableMap as the media-item bundle code names it: an unmodifiable copy
 * of a map, in its iteration order.
 */
public final class FrozenMap<K, V> extends AbstractMap<K, V> {
    /** The empty map. */
    public static final FrozenMap EMPTY = new FrozenMap<>(Collections.emptyMap());

    private final Map<K, V> entries;

    private FrozenMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** An unmodifiable copy of the map. */
    public static <K, V> FrozenMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof FrozenMap) {
            return (FrozenMap<K, V>) map;
        }
        return new FrozenMap<>(new LinkedHashMap<K, V>(map));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
