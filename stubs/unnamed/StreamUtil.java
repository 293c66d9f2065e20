package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for BouncyCastle's Streams.readFully: reads exactly len bytes or fails.
 */
public final class StreamUtil {
    private StreamUtil() {
    }

    public static void readFully(InputStream in, byte[] buffer, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = in.read(buffer, off + total, len - total);
            // Unlike BouncyCastle, which returns the short count at end of stream, this throws.
            if (n < 0) {
                throw new EOFException("unexpected end of stream");
            }
            total += n;
        }
    }
}
