package unnamed;

/**
 * Contract for delayed tasks. The delay unit is left to implementations.
 */
public interface Scheduler {
    void schedule(long delay, Runnable task);

    void cancelAll();

    /** Done with this scheduler: drops what it still has queued. */
    default void release() {
        cancelAll();
    }
}
