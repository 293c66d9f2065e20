package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Stand-in for Guava's ImmutableList as the media-item bundle code names it: an unmodifiable
 * copy of a collection, in its order.
 */
public class FrozenList<E> extends AbstractList<E> {
    /** An iterator over no items. */
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new Object[0]);

    final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    /** An unmodifiable copy of the collection. */
    public static <E> FrozenList<E> copyOf(Collection<? extends E> collection) {
        if (collection instanceof FrozenList) {
            return (FrozenList<E>) collection;
        }
        return new ArrayFrozenList<>(collection.toArray());
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
