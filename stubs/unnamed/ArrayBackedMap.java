package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Stand-in for Guava's RegularImmutableMap (package-private in Guava): an immutable map kept as
 * one array of alternating keys and values; its entry set is an EntrySetView over that array.
 */
public class ArrayBackedMap extends AbstractMap {
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public ArrayBackedMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            if (key.equals(alternatingKeysAndValues[2 * i])) {
                return alternatingKeysAndValues[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this, alternatingKeysAndValues, size);
    }

    @Override
    public int size() {
        return size;
    }
}
