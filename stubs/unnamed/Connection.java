package unnamed;

import okhttp3.Headers;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Stand-in for OkHttp 5's HTTP/1 exchange codec (not on the class path: OkHttp 3 is), as its body
 * sink and sources reach it: the socket streams, the codec state and the connection link.
 */
public class Connection {
    /** The socket's buffered streams. */
    public final Streams connection;
    /** The codec state; the body sink sets 3 when it closes, a finished body source 6. */
    public int state;
    /** The connection this codec runs on, marked broken when a body is cut short. */
    public final Link link = new Link();

    /** Trailers of a response body that ended before its declared length. */
    public static final Headers TRUNCATED_TRAILERS = Headers.of("OkHttp-Response-Body", "Truncated");

    public Connection(BufferedSource source, BufferedSink sink) {
        this.connection = new Streams(source, sink);
    }

    /** The connection's state as a codec sees it: once broken, it carries no new exchange. */
    public static final class Link {
        public boolean broken;

        public void markBroken() {
            broken = true;
        }
    }

    /** The buffered source and sink of one socket. */
    public static final class Streams {
        public final BufferedSource source;
        public final BufferedSink sink;

        public Streams(BufferedSource source, BufferedSink sink) {
            this.source = source;
            this.sink = sink;
        }
    }
}
