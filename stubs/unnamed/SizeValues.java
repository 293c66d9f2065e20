package unnamed;

/**
 * Stand-in for Compose's packed Size accessors.
 */
public final class SizeValues {
    private SizeValues() {
    }

    /**
     * Unlike Compose, which throws on an unspecified size, this stub has no such check.
     */
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
