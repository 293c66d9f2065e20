package unnamed;

/**
 * Stand-in for a library internal that MultiTypeHolder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class Comparisons {
    /** Long.compare: negative, zero or positive. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** kotlin's compareValues: nulls first, then natural order. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
