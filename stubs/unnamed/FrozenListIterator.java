/*
 * Walks the array forward only, whereas Guava's UnmodifiableListIterator is a full ListIterator
 * that can also step backward.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's UnmodifiableListIterator: walks an array without changing it.
 */
public final class FrozenListIterator implements Iterator<Object> {
    private final Object[] items;
    private int index;

    public FrozenListIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        if (index >= items.length) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
