package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Stand-in for okio's private InputStream source (behind Okio.source(InputStream)): reads an
 * InputStream into buffers, checking its timeout before each read.
 */
public final class StreamSource implements Source {
    private final InputStream input;
    private final Timeout timeout;

    public StreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        timeout.throwIfReached();
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        // An AssertionError from this read passes through, whereas okio turns Android's
        // getsockname one into an IOException.
        int read = input.read(bytes, 0, bytes.length);
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        return read;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }
}
