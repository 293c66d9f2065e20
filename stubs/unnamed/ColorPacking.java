package unnamed;

/**
 * Stand-in for Compose's Color(r, g, b, a, colorSpace) factory: packs the components as half
 * floats (16 bits each for red, green, blue, 10 bits of alpha) with the 6-bit colour space id.
 */
public final class ColorPacking {
    private ColorPacking() {
    }

    public static long pack(float red, float green, float blue, float alpha, ColorSpaceModel space) {
        long r = android.util.Half.toHalf(red) & 0xFFFFL;
        long g = android.util.Half.toHalf(green) & 0xFFFFL;
        long b = android.util.Half.toHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f + 0.5f) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (space.id & 0x3FL);
    }
}
