package unnamed;

import java.util.List;

/**
 * Small string and message helpers shared by the screens and the merged helper classes.
 */
public final class Strings {

    private Strings() {
    }

    /** The exception for an index past the end of the list, with the list's size in the message. */
    public static IndexOutOfBoundsException indexOutOfBounds(int index, List list) {
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }
}
