package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crypto library's set of keyed primitives (Tink's PrimitiveSet, not on the
 * class path): the primitives, the first being the primary one.
 */
public class TypeEntrySet {
    public final List<Object> entries = new ArrayList<>();

    /** The primary primitive, or null when the set is empty. */
    public Object getPrimary() {
        return entries.isEmpty() ? null : entries.get(0);
    }
}
