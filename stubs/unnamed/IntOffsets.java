package unnamed;

/**
 * Stand-in for Compose's IntOffset(x, y) factory: x in the high 32 bits, y in the low 32.
 */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
