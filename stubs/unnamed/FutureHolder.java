package unnamed;

/**
 * Stand-in for the ads SDK's holder of the pending config future.
 */
public final class FutureHolder {
    public ListenableFuture result;
    /** The listeners added to the future (AbstractFuture's list; ListenerNode.EMPTY once run). */
    public ListenerNode listeners;
    /** The threads waiting for the future (AbstractFuture's list; WaiterNode.EMPTY once done). */
    public WaiterNode waiters;
}
