package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Stand-in for DiskLruCache's StrictLineReader line buffer: the bytes of a line that ran past the
 * reader's buffer; toString gives the line in the reader's charset without a trailing '\r'. Kinds
 * 1 and 2 are the two reader modes and decode the same way.
 */
public class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;
    public final int kind;

    public LineBuffer(LineReader reader, int size, int kind) {
        super(size);
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public synchronized String toString() {
        int length = count > 0 && buf[count - 1] == '\r' ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
