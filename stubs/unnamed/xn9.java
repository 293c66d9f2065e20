package unnamed;

import java.util.Collections;

/**
 * Stand-in for Guava's ImmutableListMultimap: a built map of key to its list of values (map) and
 * the total count of values (size); i caches its entries view.
 */
public final class xn9 {
    public final ro9 map;
    public final int size;
    public wn9 i;

    public xn9(ro9 map, int size) {
        this.map = map;
        this.size = size;
    }

    /** The empty multimap. */
    static xn9 empty() {
        return new xn9(new ro9(Collections.emptyMap()), 0);
    }
}
