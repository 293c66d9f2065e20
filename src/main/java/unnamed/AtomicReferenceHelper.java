/*
 * Gives FutureAtomicHelper its atomic updates through synchronized blocks: every compare or swap
 * locks the holder object it touches, so two such calls on the same holder never interleave.
 * Comparisons are by reference identity, and the two lazySet methods are bare field writes taken
 * without any lock.
 */
package unnamed;

public final class AtomicReferenceHelper extends FutureAtomicHelper {
    @Override
    public final WaiterNode casWaiters(FutureHolder holder) {
        WaiterNode empty = WaiterNode.EMPTY;
        WaiterNode waiters;
        synchronized (holder) {
            waiters = holder.waiters;
            if (waiters != empty) {
                holder.waiters = empty;
            }
        }
        return waiters;
    }

    @Override
    public final ListenerNode casListeners(FutureHolder holder) {
        ListenerNode empty = ListenerNode.EMPTY;
        ListenerNode listeners;
        synchronized (holder) {
            listeners = holder.listeners;
            if (listeners != empty) {
                holder.listeners = empty;
            }
        }
        return listeners;
    }

    @Override
    public final void lazySetNext(ListenerNode node, ListenerNode next) {
        node.next = next;
    }

    @Override
    public final void lazySetThread(ListenerNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean casState(FutureHolder holder, WaiterNode expected, WaiterNode update) {
        synchronized (holder) {
            if (holder.waiters != expected) {
                return false;
            }
            holder.waiters = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(ValueHolder holder, Object expected, Object update) {
        synchronized (holder) {
            if (holder.value != expected) {
                return false;
            }
            holder.value = update;
        }
        return true;
    }

    @Override
    public final boolean casNext(ValueHolder holder, ListenerNode expected, ListenerNode update) {
        synchronized (holder) {
            if (holder.next != expected) {
                return false;
            }
            holder.next = update;
        }
        return true;
    }
}
