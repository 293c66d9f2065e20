package unnamed;

/**
 * Stand-in for Compose's packed TextUnit helpers: the unit-type bits and the float value of a
 * packed long.
 */
public final class LongBits {
    private LongBits() {
    }

    /** The unit type bits (bits 32 to 39) of a packed value. */
    public static long magnitude(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The float held in the low 32 bits of a packed value. */
    public static float asFloat(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
