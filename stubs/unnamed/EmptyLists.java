package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's EmptyList singleton. */
public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyLists() {
    }
}
