package unnamed;

/**
 * Stand-in for Guava's ImmutableList.SubList under this project's ImmutableList copy: length
 * elements of a list from offset, sharing that list.
 */
public class ImmutableSubList extends ImmutableList {
    public final ImmutableList list;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + length);
        }
        return list.get(index + offset);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
