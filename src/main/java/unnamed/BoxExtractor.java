/*
 * Extends SearchSeeker with its constructor arguments passed unchanged and adds a helper that
 * reads a big-endian 32-bit integer from a byte array.
 */
package unnamed;

public final class BoxExtractor extends SearchSeeker {

    public BoxExtractor(TimeConverter dataSource, TimestampSeeker seeker, long currentPosition, long totalLength,
                      long dataStartPosition, long dataEndPosition, long timeUs, int bufferSize) {
        super(dataSource, seeker, currentPosition, totalLength, dataStartPosition, dataEndPosition, timeUs, bufferSize);
    }

    /**
     * Indexes index through index+3 must be in bounds. Bytes 00 00 01 02 give 258, and a first
     * byte of 0x80 or above gives a negative int.
     */
    public static int readIntAt(int index, byte[] buffer) {
        int range0 = buffer[index] & 255;
        int range1 = buffer[index + 1] & 255;
        int range2 = buffer[index + 2] & 255;
        int range3 = buffer[index + 3] & 255;
        return (range0 << 24) | (range1 << 16) | (range2 << 8) | range3;
    }
}
