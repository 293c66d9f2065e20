package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for Guava's Sets.equalsImpl and hashCodeImpl (package-private there): the Set
 * contract's equality (same size, each contains the other) and hash (sum of element hashes).
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static boolean equalsImpl(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        try {
            return set.size() == otherSet.size() && set.containsAll((Collection) otherSet);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            Object element = it.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
