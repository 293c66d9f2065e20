package unnamed;

/**
 * Reads bytes out of a ByteSlice for a reader that walks it by position.
 */
public interface ByteAccessor {

    byte byteAt(ByteSlice source, int index);

    /** The bytes from start (inclusive) to end (exclusive). */
    ByteSlice slice(ByteSlice source, int start, int end);
}
