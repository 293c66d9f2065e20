package unnamed;

/**
 * Stand-in for Glide's DefaultImageHeaderParser.Reader: reads the bytes of an image header.
 */
public interface ImageHeaderReader {
    int getUInt16() throws EndOfStreamException;

    short getUInt8() throws EndOfStreamException;

    int read(byte[] buffer, int byteCount) throws EndOfStreamException;

    long skip(long total);
}
