/*
 * Reads text lines from a file stream through an 8192-byte buffer, where the bytes from readPos up
 * to limit have been read but not yet returned. readLine serves a line from that window when a
 * newline is there. Otherwise it copies the partial line into a LineBuffer and refills until a
 * newline appears. close drops the buffer, which is how both methods tell the reader is closed,
 * and both lock on the stream. Mode 0 and every other mode follow the same steps, differing only
 * in the number given to LineBuffer.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LineReader implements Closeable {
    public final FileInputStream stream;

    /**
     * Index of the next unread byte in buffer.
     */
    public int readPos;

    /**
     * Null once closed; readLine checks this first and throws IOException.
     */
    public byte[] buffer;

    /**
     * One past the last valid byte. It is -1 while an unterminated line is read, so readPos >=
     * limit holds on the next call, which then reads afresh.
     */
    public int limit;

    public final Charset charset;

    /**
     * Selects the branch in readLine and close: 0 takes the first, any other value the default.
     */
    public final int mode;

    /**
     * Every mode accepts only US-ASCII (the journal encoding). Any other charset fails
     * the require check, and a null charset throws NullPointerException.
     */
    public LineReader(FileInputStream stream, Charset charset, int mode){
        this.mode = mode;
        switch (mode){
            case 1:
                if (charset == null) throw null;
                if (!charset.equals(StandardCharsets.US_ASCII)) {
                    Preconditions.require("Unsupported encoding");
                    throw null;
                }
                this.stream = stream;
                this.charset = charset;
                // One read fills at most 8192 bytes; a longer line, or one split by a refill, goes
                // through the LineBuffer path.
                this.buffer = new byte[8192];
                return;
            default:
                if (charset == null) throw null;
                if (!charset.equals(StandardCharsets.US_ASCII)) {
                    Preconditions.require("Unsupported encoding");
                    throw null;
                }
                this.stream = stream;
                this.charset = charset;
                this.buffer = new byte[8192];
                return;
        }
    }

    /**
     * Reads the next line of text without its line terminator.
     *
     * @throws EOFException if the end of the stream is reached before a line terminator
     */
    public final String readLine() throws IOException {
        switch (mode) {
            case 0:
                // Locking on the stream lets one thread read at a time and keeps close from
                // dropping the buffer mid-line.
                synchronized (stream) {
                    if (buffer == null) {
                        throw new IOException("LineReader is closed");
                    }
                    if (readPos >= limit) {
                        // There is no line ending already buffered, so the buffer is refilled from position 0.
                        int bytesRead = stream.read(buffer, 0, buffer.length);
                        // An empty stream, or one whose bytes were all returned, ends with
                        // EOFException rather than an empty string.
                        if (bytesRead == -1) {
                            throw new EOFException();
                        }
                        readPos = 0;
                        limit = bytesRead;
                    }
                    // Example: the buffer holds a, b, CR, LF, c, d, LF with readPos 0 and limit 7.
                    // The LF at 3 follows a CR, so ab is returned and readPos becomes 4; the next
                    // call returns cd and leaves readPos at 7.
                    for (int i = readPos; i != limit; ++i) {
                        if (buffer[i] == '\n') {
                            int lineEnd = i;
                            // The i != readPos test makes an LF at the start of the window an
                            // empty line, without looking at the byte before the window.
                            if (i != readPos && buffer[i - 1] == '\r') {
                                lineEnd--;
                            }
                            String res = new String(buffer, readPos, lineEnd - readPos, charset.name());
                            readPos = i + 1;
                            return res;
                        }
                    }
                    // Capacity is the leftover bytes plus 80, so 10 leftover bytes start it at 90.
                    LineBuffer str = new LineBuffer(this, limit - readPos + 80, 1);

                    while (true) {
                        // The tail is copied out before the next read overwrites the buffer.
                        str.write(buffer, readPos, limit - readPos);
                        // Mark unterminated line in case EOF is reached.
                        limit = -1;
                        int read = stream.read(buffer, 0, buffer.length);
                        if (read == -1) {
                            // Reached EOF while data remains in buffer, without EOL terminator.
                            throw new EOFException();
                        }
                        readPos = 0;
                        limit = read;
                        for (int i = 0; i != limit; ++i) {
                            if (buffer[i] == '\n') {
                                // A newline as the first new byte adds nothing; LineBuffer's
                                // toString builds the line from what it already holds.
                                if (i != readPos) {
                                    str.write(buffer, readPos, i - readPos);
                                }
                                readPos = i + 1;
                                return str.toString();
                            }
                        }
                    }
                }
            // Same steps as mode 0; only the last argument given to LineBuffer differs.
            default:
                synchronized (stream) {
                    if (buffer == null) {
                        throw new IOException("LineReader is closed");
                    }
                    if (readPos >= limit) {
                        int bytesRead = stream.read(buffer, 0, buffer.length);
                        if (bytesRead == -1) {
                            throw new EOFException();
                        }
                        readPos = 0;
                        limit = bytesRead;
                    }
                    for (int i = readPos; i != limit; ++i) {
                        if (buffer[i] == '\n') {
                            int lineEnd = i;
                            if (i != readPos && buffer[i - 1] == '\r') {
                                lineEnd--;
                            }
                            String res = new String(buffer, readPos, lineEnd - readPos, charset.name());
                            readPos = i + 1;
                            return res;
                        }
                    }
                    LineBuffer str = new LineBuffer(this, limit - readPos + 80, 2);

                    while (true) {
                        str.write(buffer, readPos, limit - readPos);
                        limit = -1;
                        int read = stream.read(buffer, 0, buffer.length);
                        if (read == -1) {
                            throw new EOFException();
                        }
                        readPos = 0;
                        limit = read;
                        for (int i = 0; i != limit; ++i) {
                            if (buffer[i] == '\n') {
                                if (i != readPos) {
                                    str.write(buffer, readPos, i - readPos);
                                }
                                readPos = i + 1;
                                return str.toString();
                            }
                        }
                    }
                }
        }
    }

    /**
     * Closes the reader and the underlying stream. Once closed,
     * further attempts to read from it will throw an {@link IOException}.
     *
     * @throws IOException if an I/O error occurs
     */
    @Override
    public final void close() throws IOException {
        // A second close finds buffer null and does nothing, so the stream is closed only once.
        switch (mode) {
            case 0:
                synchronized (stream) {
                    if (buffer != null) {
                        buffer = null;
                        stream.close();
                    }
                }
                return;
            default:
                synchronized (stream) {
                    if (buffer != null) {
                        buffer = null;
                        stream.close();
                    }
                }
        }
    }
}
