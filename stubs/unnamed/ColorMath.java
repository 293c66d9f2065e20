package unnamed;

/**
 * Stand-in for Compose's Color.copy(alpha) on a packed sRGB color (alpha in the top byte of the
 * high 32 bits).
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        int result = (a << 24) | (argb & 0x00FFFFFF);
        return ((long) result & 0xFFFFFFFFL) << 32;
    }
}
