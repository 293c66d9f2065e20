package unnamed;

/**
 * Stand-in for the recorder library's internal byte helper singleton (created lazily by the
 * recording loop).
 */
public final class ByteUtils {
    public static ByteUtils instance;

    public final int kind;

    public ByteUtils(int kind) {
        this.kind = kind;
    }

    /** The four bytes of value, most significant first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
