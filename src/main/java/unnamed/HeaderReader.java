package unnamed;

/**
 * Reads an image header from a byte source (Glide's ImageHeaderParser reader): unsigned bytes
 * and big-endian shorts, bulk reads and skips.
 */
public interface HeaderReader {
    int getUInt16() throws EndOfStreamException;

    short getUInt8() throws EndOfStreamException;

    int read(byte[] buffer, int count);

    long skip(long count);
}
