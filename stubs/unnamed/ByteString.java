package unnamed;

import java.util.Arrays;

/**
 * Stand-in for protobuf-lite's immutable byte string.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    /** The bytes themselves (callers only read them). */
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** A byte string holding a copy of the bytes. */
    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes);
    }

    public int size() {
        return bytes.length;
    }

    public String toStringUtf8() {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
