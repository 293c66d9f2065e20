package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's SnapshotStateObserver as SubscriptionHolder drives it: runs a block for a
 * target and would call onChanged with the target when a state the block read changes. There is
 * no snapshot system here, so the block runs and no change is ever reported.
 */
public final class FlowCollectorRegistry {
    public final ScopeOwner owner;

    public FlowCollectorRegistry(ScopeOwner owner) {
        this.owner = owner;
    }

    /** Runs block for target (onChanged is kept by the caller; nothing here changes). */
    public void collect(DataFlow target, Function1 onChanged, ResultSupplier block) {
        block.invoke();
    }
}
