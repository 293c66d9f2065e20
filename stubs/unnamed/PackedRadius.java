package unnamed;

/**
 * Stand-in for Compose's CornerRadius value class accessors: x and y of a packed radius (x in the
 * high 32 bits, y in the low, as float bits).
 */
public final class PackedRadius {
    private PackedRadius() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
