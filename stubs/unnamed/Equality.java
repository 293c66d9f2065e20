package unnamed;

/**
 * Stand-in for Kotlin's Intrinsics.areEqual.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The same check under the name other callers use. */
    public static boolean isEqual(Object first, Object second) {
        return equal(first, second);
    }
}
