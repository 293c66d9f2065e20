package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class PointPacking {
    /** Packs two floats into one long: x in the high 32 bits, y in the low. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
