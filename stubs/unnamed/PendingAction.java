package unnamed;

/**
 * Stand-in for the Maps/GMS DeferredLifecycleHelper.OnDelegateCreatedListener action: a step
 * queued until the delegate exists, then run once.
 */
public interface PendingAction {
    void run();
}
