package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the LINE SDK's list helpers (no registry serves the SDK): copies of string lists
 * for parcels. A null list stays null.
 */
public final class StringLists {
    private StringLists() {
    }

    /** An unmodifiable copy of the list read from a parcel. */
    public static List<String> copyOf(List<String> list) {
        return list == null ? null : Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** The list as a plain list of strings, to write into a parcel. */
    public static List<String> toStringList(List<String> list) {
        return list == null ? null : new ArrayList<>(list);
    }
}
