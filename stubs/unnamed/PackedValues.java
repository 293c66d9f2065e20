package unnamed;

/**
 * Stand-in for Compose's value-class equality of packed longs (a colour, an offset, a size): two
 * packed values are equal when their bits are.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
