package unnamed;

/**
 * Reads min/max width and height packed in one long. The low 2 bits pick how many bits each
 * size gets (0: min width 16 / height 15, 1: 15 / 16, 2: 18 / 13, 3: 13 / 18); the min width
 * starts at bit 2, the min height right after it, the max width at bit 33 and the max height
 * right after it. A max is stored plus one, and 0 means unbounded.
 */
public final class LayoutConstraints {
    private static final int[] WIDTH_BITS = {16, 15, 18, 13};
    private static final int[] HEIGHT_BITS = {15, 16, 13, 18};
    public static final int INFINITY = Integer.MAX_VALUE;

    private LayoutConstraints() {
    }

    private static int widthBits(long constraints) {
        return WIDTH_BITS[(int) (constraints & 3L)];
    }

    private static int heightBits(long constraints) {
        return HEIGHT_BITS[(int) (constraints & 3L)];
    }

    public static int minWidth(long constraints) {
        return (int) ((constraints >>> 2) & ((1L << widthBits(constraints)) - 1));
    }

    public static int maxWidth(long constraints) {
        int stored = (int) ((constraints >>> 33) & ((1L << widthBits(constraints)) - 1));
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> (2 + widthBits(constraints))) & ((1L << heightBits(constraints)) - 1));
    }

    public static int maxHeight(long constraints) {
        int stored = (int) ((constraints >>> (33 + widthBits(constraints))) & ((1L << heightBits(constraints)) - 1));
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /** The width of constraints whose min and max width are equal. */
    public static int fixedWidth(long constraints) {
        return maxWidth(constraints);
    }

    /** The height of constraints whose min and max height are equal. */
    public static int fixedHeight(long constraints) {
        return maxHeight(constraints);
    }
}
