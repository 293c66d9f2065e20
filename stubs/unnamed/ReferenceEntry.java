package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stand-in for Glide's ActiveResources.ResourceWeakReference: a weak reference to an active
 * resource, keyed so the cleaner can drop its map entry once the referent is collected.
 */
public final class ReferenceEntry extends WeakReference<Object> {
    public final Object key;

    public ReferenceEntry(Object key, Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
