package unnamed;

/**
 * Stand-in for Compose's Constraints value class in a packed long: minimum and maximum width and
 * height, 16 bits each (min width lowest); 0xFFFF in a maximum means no bound
 * (Integer.MAX_VALUE).
 */
public final class SizeConstraints {
    private static final int INFINITE = 0xFFFF;

    private SizeConstraints() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | (field(maxWidth) << 16) | (field(minHeight) << 32) | (field(maxHeight) << 48);
    }

    private static long field(int value) {
        return value >= INFINITE ? INFINITE : Math.max(0, value);
    }

    private static int read(long packed, int shift) {
        int value = (int) ((packed >>> shift) & INFINITE);
        return value == INFINITE ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long packed) {
        return read(packed, 0);
    }

    public static int maxWidth(long packed) {
        return read(packed, 16);
    }

    public static int minHeight(long packed) {
        return read(packed, 32);
    }

    public static int maxHeight(long packed) {
        return read(packed, 48);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
