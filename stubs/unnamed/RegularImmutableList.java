package unnamed;

/**
 * Stand-in for Guava's RegularImmutableList (package-private in Guava), the array-backed list
 * under this project's ImmutableList copy: the first size slots of elements, never changed.
 */
public final class RegularImmutableList extends ImmutableList {
    /** Shared by every empty list. */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public final Object[] elements;
    public final int size;

    public RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + size);
        }
        return elements[index];
    }

    /** The whole backing array is this list's own, so this is no view. */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyInto(Object[] destination, int position) {
        System.arraycopy(elements, 0, destination, position, size);
        return position + size;
    }
}
