/*
 * Reads an HTTP body whose length is known in advance by counting bytesRemaining down on each
 * read. When the count reaches exactly zero it finishes with empty trailers. If the stream ends
 * early, or the source is closed with bytes left that cannot be drained, the link is marked broken
 * and it finishes with TRUNCATED_TRAILERS.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okio.Buffer;

public final class FixedLengthSource extends BodySource {
    public final Connection connection;
    public long bytesRemaining;

    public FixedLengthSource(Connection connection, HttpUrl requestUrl, long j) {
        super(connection, requestUrl);
        this.connection = connection;
        this.bytesRemaining = j;
        // A zero-length body is finished at once, so the first read returns -1 without touching
        // the stream.
        if (j == 0) {
            finish(okhttp3.internal.Util.EMPTY_HEADERS);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (this.bytesRemaining != 0) {
                TimeZone timeZone = Util.TIME_ZONE;
                boolean z = false;
                TimeUnit.MILLISECONDS.getClass();
                try {
                    // lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    // Closing early tries to drain the unread bytes with a limit of 100. A false
                    // result or an IOException means the connection cannot be reused.
                    z = Util.discardRemaining(this, 100);
                } catch (IOException unused) {
                }
                if (!z) {
                    this.connection.link.markBroken();
                    finish(Connection.TRUNCATED_TRAILERS);
                }
            }
            // The flag is set on every path, so a second close does nothing.
            this.closed = true;
        }
    }

    @Override
    public final long read(Buffer sink, long j) throws IOException {
        // A negative byte count or a read after close goes to Check.fail, and 0 is returned.
        if (j < 0) {
            Check.fail("byteCount < 0: " + j);
            return 0L;
        }
        if (this.closed) {
            Check.fail("closed");
            return 0L;
        }
        long j2 = this.bytesRemaining;
        if (j2 == 0) {
            return -1L;
        }
        // The request is capped at what is left, so with 10 bytes remaining and j = 8192 at most
        // 10 bytes are read and nothing past the body is consumed.
        long read = super.read(sink, Math.min(j2, j));
        // End of stream before the count reaches zero means the body was cut short, which is
        // reported as a ProtocolException.
        if (read == -1) {
            this.connection.link.markBroken();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            finish(Connection.TRUNCATED_TRAILERS);
            throw rethrow(protocolException);
        }
        long j3 = this.bytesRemaining - read;
        this.bytesRemaining = j3;
        if (j3 == 0) {
            finish(okhttp3.internal.Util.EMPTY_HEADERS);
        }
        return read;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
