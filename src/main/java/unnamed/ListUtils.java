package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers: the item counted from the end (1 is the last, as the paged screens use it to mark
 * the last row), the first and last items, and a one-item list.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The fromEnd-th item from the end: 1 is the last one. */
    public static Object fromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** Same as fromEnd. */
    public static Object get(int fromEnd, List list) {
        return fromEnd(fromEnd, list);
    }

    /** Same as fromEnd. */
    public static Object getFromEnd(int fromEnd, List list) {
        return fromEnd(fromEnd, list);
    }

    /** The first item; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The last item; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The last item, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** An unmodifiable list holding just item. */
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }
}
