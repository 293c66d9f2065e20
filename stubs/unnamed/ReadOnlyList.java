package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Guava's ImmutableList built from an array: the first size entries, read only.
 */
public final class ReadOnlyList extends AbstractList implements TrackInfoCollection {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(new Object[0], 0, 0);

    private final Object[] items;
    private final int size;

    private ReadOnlyList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    /**
     * Size 0 still makes a new list, where Guava returns its shared empty list.
     */
    public static ReadOnlyList ofArray(int size, Object[] items) {
        return new ReadOnlyList(items, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
