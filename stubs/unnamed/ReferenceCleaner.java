package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide's ActiveResources as its clean-up thread (ActionRunnable kind 1) uses it:
 * the reference queue and cleanup(entry), which forgets a collected resource.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, ReferenceEntry> active = new HashMap<>();

    public synchronized void cleanup(ReferenceEntry entry) {
        if (active.get(entry.key) == entry) {
            active.remove(entry.key);
        }
        entry.clear();
    }
}
