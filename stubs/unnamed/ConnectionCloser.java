package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stand-in for Volley's HurlStack.UrlConnectionInputStream: the response body stream, which
 * disconnects the connection when closed.
 */
public class ConnectionCloser extends FilterInputStream {
    public final HttpURLConnection connection;

    /**
     * The kind argument is ignored; Volley's stream takes only the connection.
     */
    public ConnectionCloser(HttpURLConnection connection, int kind) {
        super(open(connection));
        this.connection = connection;
    }

    private static InputStream open(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
