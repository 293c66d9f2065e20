package unnamed;

/** Stand-in for kotlin's collection range checks: throws IndexOutOfBoundsException. */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
