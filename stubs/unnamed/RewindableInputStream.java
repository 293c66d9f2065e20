package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Tink's RewindableReadableByteChannel as a stream: marks the start so that a reader
 * can rewind and try again, and releases the mark when done.
 */
public class RewindableInputStream extends BufferedInputStream {
    public final BufferPool streamingAead;

    public RewindableInputStream(InputStream in, BufferPool streamingAead) {
        super(in);
        this.streamingAead = streamingAead;
    }

    /** Drops the mark, so the stream no longer keeps the bytes it read for a rewind. */
    public void release() {
        marklimit = 0;
        markpos = -1;
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
