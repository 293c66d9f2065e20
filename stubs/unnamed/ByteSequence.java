package unnamed;

/**
 * Stand-in for protobuf's ByteString as the key-manager role names it: an immutable run of bytes.
 */
public abstract class ByteSequence {
    /** No bytes. */
    public static final LiteralBytes EMPTY = new LiteralBytes(new byte[0]);

    public abstract int size();

    public abstract byte[] toByteArray();
}
