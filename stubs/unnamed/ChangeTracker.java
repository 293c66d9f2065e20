package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Compose's snapshot modified-object tracker: the objects written in a snapshot.
 */
public class ChangeTracker {
    public final Set<Object> modified = new LinkedHashSet<>();

    public void recordModified(Object value) {
        modified.add(value);
    }
}
