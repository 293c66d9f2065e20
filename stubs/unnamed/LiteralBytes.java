package unnamed;

/**
 * Stand-in for protobuf's LiteralByteString: a ByteSequence over its own copy of an array.
 */
public class LiteralBytes extends ByteSequence {
    private final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
