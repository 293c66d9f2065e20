package unnamed;

/**
 * Stand-in for Compose's Offset value class: x and y as float bits, x in the high 32 bits.
 */
public final class PackedOffset {
    /** Marker read by the packing helper (the value class's type tag). */
    public static final int tag = 0;
    public static final long ZERO = 0L;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
