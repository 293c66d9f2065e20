package unnamed;

/**
 * Stand-in for the inline-class equality that Kotlin generates for a packed long value.
 */
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
