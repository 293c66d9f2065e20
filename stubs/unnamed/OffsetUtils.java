package unnamed;

/**
 * Stand-in for Compose's packed Offset/IntOffset accessors: x in the high 32 bits, y in the low.
 */
public final class OffsetUtils {

    private OffsetUtils() {
    }

    /** The x of a packed float offset. */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y of a packed float offset. */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** Packs an int offset. */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
