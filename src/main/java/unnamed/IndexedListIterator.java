/*
 * Read-only list iterator over an IndexedList that walks indices in both directions from a start
 * position and fetches each element through getItem. The list size is captured once at
 * construction and bounds every later move. The add and set methods always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public final IndexedList list;
    /**
     * Position between elements: next() returns index cursor, previous() returns cursor - 1.
     */
    public int cursor;
    /**
     * Taken at construction, so later changes to the list do not move this bound.
     */
    public final int size;

    public IndexedListIterator(IndexedList list, int index) {
        super(1);
        int size = list.size();
        // An index equal to size is allowed and starts past the last element. For a list of 3,
        // index 3 makes hasNext() false and previous() return element 2.
        if (index < 0 || index > size) {
            Bounds.reportOutOfRange(BoundsMessages.formatIndexOutOfRange(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getItem(this.cursor++);
        }
        Fail.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getItem(i);
        }
        Fail.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
