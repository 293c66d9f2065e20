/*
 * Queue backed by a LinkedList that forwards nearly every operation unchanged. add is the
 * exception: items of kind 3 are placed so that, among kind-3 entries, higher priority comes first
 * and equal priorities go in ascending getOrder. Items of other kinds are appended, and entries of
 * other kinds never move when kind-3 items are reordered.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Queue;

public final class PrioritizedQueue extends StateFactory implements Queue, Collection {
    /**
     * Backing list shared by all operations and exposed directly through unwrap.
     */
    public final LinkedList queue = new LinkedList();

    @Override
    public final boolean remove(Object obj) {
        return this.queue.remove(obj);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return this.queue.toArray(objArr);
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip the ordering in add.
     */
    @Override
    public final Object unwrap() {
        return this.queue;
    }

    /**
     * Needs QueueItem arguments or the cast throws ClassCastException. Always returns true.
     */
    @Override
    public final boolean add(Object obj) {
        QueueItem item = (QueueItem) obj;
        if (item.kind == 3) {
            // Kind-3 items take the place of lower-priority ones; displaced items move further back.
            ListIterator listIterator = this.queue.listIterator();
            // The incoming item takes the first kind-3 slot whose holder ranks lower, and the
            // displaced holder keeps moving forward the same way. For example, adding D (kind 3,
            // priority 4) to [A(3, 5), B(1), C(3, 2)] skips A and B, puts D in C's slot, carries C
            // along, and gives [A, B, D, C].
            while (listIterator.hasNext()) {
                QueueItem current = (QueueItem) listIterator.next();
                if (current.kind == 3) {
                    double d = current.priority;
                    double d2 = item.priority;
                    if (d < d2 || (d == d2 && current.getOrder() > item.getOrder())) {
                        listIterator.set(item);
                        item = current;
                    }
                }
            }
            // Whichever item is still carried, either the new one or the last one displaced, ranks
            // below every kind-3 item it passed, so it goes at the tail.
            this.queue.add(item);
        } else {
            this.queue.add(item);
        }
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends in collection order without the kind-3 placement that add performs.
        return this.queue.addAll(collection);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.queue.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.queue.containsAll(collection);
    }

    @Override
    public final Object element() {
        return this.queue.element();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.queue.iterator();
    }

    @Override
    public final boolean offer(Object obj) {
        // Goes straight to LinkedList.offer, so items offered here are not placed by priority the
        // way add places them.
        return this.queue.offer(obj);
    }

    @Override
    public final Object peek() {
        return this.queue.peek();
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final Object remove() {
        return this.queue.remove();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.queue.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.queue.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.queue.size();
    }

    @Override
    public final Object[] toArray() {
        return this.queue.toArray();
    }
}
