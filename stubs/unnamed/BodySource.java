package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

/**
 * Stand-in for OkHttp 5's HTTP/1 AbstractSource (the base of the response body sources): reads
 * the codec's socket source under its own timeout, and finish(trailers) ends the body, storing
 * the trailers and setting the codec state to 6 (closed).
 */
public abstract class BodySource implements Source {
    public final Connection codec;
    public final HttpUrl url;
    public final ForwardingTimeout timeout;
    public boolean closed;
    public Headers trailers;

    public BodySource(Connection codec, HttpUrl url) {
        this.codec = codec;
        this.url = url;
        this.timeout = new ForwardingTimeout(codec.connection.source.timeout());
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return codec.connection.source.read(sink, byteCount);
        } catch (IOException e) {
            codec.link.markBroken();
            finish(Connection.TRUNCATED_TRAILERS);
            throw e;
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    /** Ends the body with these trailers; a second call does nothing. */
    public final void finish(Headers trailers) {
        if (codec.state == 6) {
            return;
        }
        Timeout previous = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        previous.clearDeadline();
        previous.clearTimeout();
        this.trailers = trailers;
        codec.state = 6;
    }
}
