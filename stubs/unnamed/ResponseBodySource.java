package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;

/**
 * Stand-in for OkHttp's Exchange.ResponseBodySource: reads the codec's response bytes, counts
 * them against the declared length and reports a failure to the exchange.
 */
public final class ResponseBodySource extends ForwardingSource {
    public final XteaWrapEngine exchange;
    public final long contentLength;
    public final boolean alternate;
    public long bytesReceived;

    public ResponseBodySource(XteaWrapEngine exchange, ByteSource source, long contentLength, boolean alternate) {
        // Buffers the whole body up front, where OkHttp streams from the codec.
        super(new Buffer().write(source.bytes));
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.alternate = alternate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            long read = super.read(sink, byteCount);
            // No completion at end or full length, unlike OkHttp.
            if (read != -1L) {
                bytesReceived += read;
                if (contentLength != -1L && bytesReceived > contentLength) {
                    throw new java.net.ProtocolException("expected " + contentLength + " bytes but received " + bytesReceived);
                }
            }
            return read;
        } catch (IOException e) {
            exchange.reportFailure(e);
            throw e;
        }
    }
}
