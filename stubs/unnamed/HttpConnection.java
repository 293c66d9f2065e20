package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Stand-in for OkHttp's internal RealConnection: its socket, a flag that stops new exchanges,
 * and the count of failures it was told of.
 */
public class HttpConnection implements ConnectionCarrier {
    public Socket socket;
    public boolean noNewExchanges;
    public int failureCount;

    public HttpConnection(Socket socket) {
        this.socket = socket;
    }

    public synchronized void stopNewExchanges() {
        noNewExchanges = true;
    }

    @Override
    public synchronized void trackFailure(HttpCall call, IOException e) {
        failureCount++;
    }
}
