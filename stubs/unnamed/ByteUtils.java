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
}
