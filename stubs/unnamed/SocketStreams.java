package unnamed;

/**
 * Stand-in for OkHttp's RealWebSocket.Streams made when an exchange is upgraded to a socket: the
 * exchange whose connection carries it.
 */
public final class SocketStreams {
    public final XteaWrapEngine exchange;

    public SocketStreams(XteaWrapEngine exchange) {
        this.exchange = exchange;
    }
}
