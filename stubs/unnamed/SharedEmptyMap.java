package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for a library's shared empty immutable map (shaded Guava, not on the class path):
 * INSTANCE holds no entries.
 */
public final class SharedEmptyMap extends AbstractMap {
    public static final SharedEmptyMap INSTANCE = new SharedEmptyMap();

    private SharedEmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
