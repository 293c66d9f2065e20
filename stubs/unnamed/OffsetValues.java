package unnamed;

/**
 * Stand-in for Compose's packed Offset accessors.
 */
public final class OffsetValues {
    private OffsetValues() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
