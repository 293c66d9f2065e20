package unnamed;

/**
 * Stand-in for okio's internal range check (package-private in the okio on the class path): a
 * read or write of byteCount bytes at offset must fit in size.
 */
public final class EmptyByteArray {
    private EmptyByteArray() {
    }

    /** Throws ArrayIndexOutOfBoundsException when [offset, offset + byteCount) is outside [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
