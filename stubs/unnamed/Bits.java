package unnamed;

/**
 * Stand-in for the bit helpers of Compose (packFloats) and BouncyCastle (big-endian int read and
 * write, as DES uses them).
 */
public final class Bits {
    private Bits() {
    }

    public static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static int readInt(int off, byte[] bs) {
        return (bs[off] & 0xff) << 24 | (bs[off + 1] & 0xff) << 16 | (bs[off + 2] & 0xff) << 8 | (bs[off + 3] & 0xff);
    }

    public static void writeInt(int n, int off, byte[] bs) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }
}
