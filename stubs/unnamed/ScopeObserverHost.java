package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose node that observes the snapshot reads of its scopes: the owner view
 * whose snapshot observer records the reads, and the callback run when a read value changes.
 */
public class ScopeObserverHost {
    /** Stand-in for Compose's OwnerSnapshotObserver. */
    public interface SnapshotObserver {
        void observeReads(Object scope, Function1 onChanged, Function0 block);
    }

    /** Stand-in for Compose's Owner, as far as it hands out the snapshot observer. */
    public interface OwnerView {
        SnapshotObserver getSnapshotObserver();
    }

    public OwnerView ownerView;
    public Function1 onChangeCallback;
}
