package unnamed;

import java.util.LinkedList;

/**
 * Stand-in for GMS's DeferredLifecycleHelper: the delegate once created, the lifecycle steps
 * queued until then, and the saved state they replay with.
 */
public final class DeferredDelegateHelper {
    public HostDelegate delegate;
    public final Object pendingActions = new LinkedList<PendingAction>();
    public Object savedState;
}
