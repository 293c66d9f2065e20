package unnamed;

/**
 * Stand-in for a boxed Kotlin ByteArray as kotlinx.serialization's byte-array serializer
 * (ByteArrayCodec) sees a value: the bytes themselves.
 */
public class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
