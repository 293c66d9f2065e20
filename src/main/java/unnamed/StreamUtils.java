package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small stream helpers: close without throwing, read a whole stream, and read until a buffer
 * range is full or the stream ends.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream, ignoring null and any IOException (IoUtils.closeQuietly). */
    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }

    /** Every byte left in the stream. */
    public static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Reads into buffer[offset, offset + length) until it is full or the stream ends; returns the
     * number of bytes read.
     */
    public static int readFully(InputStream input, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int read = input.read(buffer, offset + total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }
}
