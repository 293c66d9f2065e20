package unnamed;

/**
 * Stand-in for protobuf's array-backed ByteString (LiteralByteString).
 */
public class ArrayByteValue extends ByteValue {
    public ArrayByteValue(byte[] bytes) {
        super(bytes);
    }
}
