package unnamed;

import java.util.Map;

/** Stand-in for Compose's InternalPointerEvent: the changes by pointer and the batch they came from. */
public final class PointerChangeSet {
    public final Map changes;
    public final PointerInputBatch batch;

    public PointerChangeSet(Map changes, PointerInputBatch batch) {
        this.changes = changes;
        this.batch = batch;
    }
}
