package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for Kotlin's ArrayDeque as the navigation saver reads it: its size and its items in order.
 */
public class ArrayQueue implements Iterable {
    private final ArrayList items = new ArrayList();
    public int size;

    public void addLast(Object item) {
        items.add(item);
        size = items.size();
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
