package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the factory androidx.webkit gives getOrCreatePeer: makes the reply proxy peer.
 */
public final class ReplyProxyFactory implements Callable<Object> {
    public final int kind;
    public final Object boundary;

    public ReplyProxyFactory(int kind, Object boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy(boundary);
    }
}
