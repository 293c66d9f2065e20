/*
 * Lacks androidx.webkit's postMessage.
 */
package unnamed;

/**
 * Stand-in for androidx.webkit's JavaScriptReplyProxyImpl.
 */
public class ReplyProxy {
    public final Object boundary;

    public ReplyProxy(Object boundary) {
        this.boundary = boundary;
    }
}
