package unnamed;

/**
 * Stand-in for protobuf's ByteString under the name VersionedKeyValue uses: immutable bytes.
 */
public class ByteValue extends ByteString {
    public static final ByteValue EMPTY = new ByteValue(new byte[0]);

    public ByteValue(byte[] bytes) {
        super(bytes);
    }
}
