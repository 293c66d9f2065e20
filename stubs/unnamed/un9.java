package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Guava's ImmutableList.Builder as the multimap builder (aw8) keeps one per key:
 * values are added in order and h() builds the unmodifiable list.
 */
public final class un9 extends ArrayList<Object> {
    public List<Object> h() {
        return Collections.unmodifiableList(new ArrayList<>(this));
    }
}
