package unnamed;

/**
 * Stand-in for Compose's Size.equals-impl0: compares two packed sizes.
 */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
