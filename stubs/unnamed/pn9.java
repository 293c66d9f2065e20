package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for a GMS internal list helper: copies the input's elements into a new list; e is the
 * cursor over the empty list.
 */
public final class pn9 {
    /** The shared cursor over the empty list (ContextRouter). */
    public static final ListCursor e = new ListCursor(Collections.emptyList(), 0);

    private pn9() {
    }

    public static ArrayList<Object> x(mo9 input) {
        return new ArrayList<>(Arrays.asList(input.toArray()));
    }
}
