package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for a GMS internal list helper: copies the input's elements into a new list.
 */
public final class pn9 {
    private pn9() {
    }

    public static ArrayList<Object> x(mo9 input) {
        return new ArrayList<>(Arrays.asList(input.toArray()));
    }
}
