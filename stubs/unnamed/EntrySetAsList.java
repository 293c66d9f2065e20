package unnamed;

import java.util.AbstractMap;

/**
 * Stand-in for the list view of Guava's RegularImmutableMap entry set: entry i is the key and
 * value at 2i and 2i + 1 of the set's alternating key/value array.
 */
public final class EntrySetAsList extends ImmutableListBase {
    public final EntrySetView set;

    public EntrySetAsList(EntrySetView set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= set.size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + set.size);
        }
        return new AbstractMap.SimpleImmutableEntry(set.entries[2 * index], set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.size;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
