package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Guava's ImmutableList.copyOf as SignedValueTable calls it: u(values) copies them in
 * order into a new list.
 */
public final class vn9 {
    private vn9() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AbstractCollection u(Collection values) {
        return new ArrayList(values);
    }
}
