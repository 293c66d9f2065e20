/*
 * Live view of a backing collection that shows only the elements its predicate accepts. It stores
 * nothing itself, so each query walks or probes the backing collection and each change writes
 * through to it. Additions must pass the predicate, reads combine backing membership with the
 * predicate, and bulk removals touch only accepted elements, leaving rejected ones in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection collection;
    public final ItemFilter predicate;

    @Override
    public final Object[] toArray(Object[] out) {
        return IterationHelper.toList((IteratorBase) this.iterator()).toArray(out);
    }

    public FilteredSet(Collection collection, ItemFilter predicate) {
        this.collection = collection;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object o) {
        // The predicate result goes to ToastUtils.checkArgument before the backing add runs.
        ToastUtils.checkArgument(this.predicate.accept(o));
        return this.collection.add(o);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Every element is checked before the backing addAll is called.
        for (Object element : elements) {
            ToastUtils.checkArgument(this.predicate.accept(element));
        }
        return this.collection.addAll(elements);
    }

    @Override
    public final boolean contains(Object object) {
        Collection collection = this.collection;
        Objects.requireNonNull(collection);
        boolean found = false;
        // If the backing collection rejects the probed type or null with one of these exceptions,
        // contains reports false instead of passing the exception on.
        try {
            found = collection.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            // the backing collection rejects this kind of element
        }
        // An element that is in the backing collection but rejected by the predicate is reported
        // as absent.
        if (found) {
            return this.predicate.accept(object);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return SetUtils.equalsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator iterator = this.collection.iterator();
        // index of the first element accepted by the predicate
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!this.predicate.accept(element)) {
                index++;
                continue;
            }
            // index starts at 0 and only grows, so the first accepted element returns false;
            // reaching the end with none accepted returns true.
            if (index != -1) {
                return false;
            }
            break;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator filteredCollection = this.collection.iterator();
        Objects.requireNonNull(filteredCollection);
        FilteredIterator filteredIterator = new FilteredIterator(filteredCollection, this.predicate);
        return filteredIterator;
    }

    @Override
    public final boolean remove(Object o) {
        // contains runs first, so an element the predicate rejects is never removed from the
        // backing collection even when it is present.
        return this.contains(o) && this.collection.remove(o);
    }

    @Override
    public final boolean removeAll(Collection c) {
        Iterator iterator = this.collection.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only accepted elements that are also in c are removed, through the backing iterator
            // so the walk stays valid.
            if (this.predicate.accept(element) && c.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection c) {
        Iterator iterator = this.collection.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // An accepted element is dropped when c lacks it; rejected elements stay whatever c
            // holds.
            if (this.predicate.accept(element) && !c.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        int n = 0;
        for (Object element : this.collection) {
            if (this.predicate.accept(element)) {
                ++n;
            }
        }
        return n;
    }

    @Override
    public final Object[] toArray() {
        return IterationHelper.toList((IteratorBase) this.iterator()).toArray();
    }

    @Override
    public final void clear() {
        Collection c = this.collection;
        boolean condition = c instanceof RandomAccess;
        ItemFilter predicate = this.predicate;
        // Random-access lists are compacted in place; other collections fall back to iterator
        // removal below. Example: backing [a1, r1, a2, r2] with the a elements accepted moves r1
        // to slot 0 and r2 to slot 1, then clears from index 2, leaving [r1, r2].
        if (condition && (c instanceof List)) {
            List list = (List) c;
            // compact the kept elements to the front, then drop the tail
            int write = 0;
            for (int read = 0; read < list.size(); read++) {
                Object element = list.get(read);
                if (!predicate.accept(element)) {
                    if (read > write) {
                        try {
                            list.set(write, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            Assertions.retainSlow(list, predicate, write, read);
                            return;
                        }
                    }
                    ++write;
                }
            }
            list.subList(write, list.size()).clear();
            return;
        }
        Iterator iterator = c.iterator();
        while (iterator.hasNext()) {
            if (predicate.accept(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
