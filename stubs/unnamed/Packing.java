package unnamed;

/**
 * Stand-in for two merged library packing helpers: Compose's float Offset packing and a
 * big-endian int-to-bytes conversion.
 */
public final class Packing {

    private Packing() {
    }

    /** Packs a float offset: x's bits in the high 32 bits, y's in the low. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The four bytes of the value, most significant first. */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
