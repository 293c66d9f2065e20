package unnamed;

/**
 * Stand-in for OkHttp's Exchange.RequestBodySink: the codec's request sink with the declared
 * length and whether the body is streamed.
 */
public final class RequestBodySink {
    public final XteaWrapEngine exchange;
    public final ByteSink sink;
    public final long contentLength;
    public final boolean duplex;

    public RequestBodySink(XteaWrapEngine exchange, ByteSink sink, long contentLength, boolean duplex) {
        this.exchange = exchange;
        this.sink = sink;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }
}
