package unnamed;

/**
 * Stand-in for Compose's IntSize/IntOffset packing: two ints in one long, the first in the high
 * 32 bits and the second in the low 32 bits.
 */
public final class PackingUtils {
    private PackingUtils() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
