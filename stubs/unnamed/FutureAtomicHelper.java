package unnamed;

/**
 * Stand-in for Guava AbstractFuture's AtomicHelper (private there) as the merged future classes
 * use it: the atomic updates of a future's waiter list, listener list and value; the subclass
 * picks how (AtomicReferenceHelper does them under the holder's lock).
 */
public abstract class FutureAtomicHelper {
    /** Takes the waiter list, leaving WaiterNode.EMPTY; returns what was there. */
    public abstract WaiterNode casWaiters(FutureHolder holder);

    /** Takes the listener list, leaving ListenerNode.EMPTY; returns what was there. */
    public abstract ListenerNode casListeners(FutureHolder holder);

    public abstract void lazySetNext(ListenerNode node, ListenerNode next);

    public abstract void lazySetThread(ListenerNode node, Thread thread);

    /** Replaces the waiter list when it is still expected; whether it did. */
    public abstract boolean casState(FutureHolder holder, WaiterNode expected, WaiterNode update);

    /** Replaces the value when it is still expected; whether it did. */
    public abstract boolean casValue(ValueHolder holder, Object expected, Object update);

    /** Replaces the next listener when it is still expected; whether it did. */
    public abstract boolean casNext(ValueHolder holder, ListenerNode expected, ListenerNode update);
}
