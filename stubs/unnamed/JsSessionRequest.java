package unnamed;

/** Stand-in for a pending request for a JavaScript session: where the session goes. */
public final class JsSessionRequest {
    public final Object resultSink;

    public JsSessionRequest(ResultSink resultSink) {
        this.resultSink = resultSink;
    }
}
