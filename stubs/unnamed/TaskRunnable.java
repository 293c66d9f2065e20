package unnamed;

/**
 * Stand-in for the Firebase transport runtime's SynchronizationGuard.CriticalSection: a piece of
 * event-store work that runs under the store's guard; runTask's result goes back to the caller.
 */
public interface TaskRunnable {
    Object runTask();
}
