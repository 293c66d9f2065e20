package unnamed;

/**
 * Stand-in for Compose's Offset(x, y) factory: float bits, x high 32 bits.
 */
public final class Offsets {
    private Offsets() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }
}
