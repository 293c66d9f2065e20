package unnamed;

/**
 * Stand-in for protobuf's LiteralByteString (a ByteString over a byte array).
 */
public class ArrayByteString extends ByteString {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    public int offset() {
        return 0;
    }
}
