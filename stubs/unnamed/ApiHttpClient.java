package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the LINE SDK's channel-service HTTP client (no registry serves the SDK). It opens
 * connections, but LINE's API is not part of this build: sign-in reports no account, so every
 * call answers a server error.
 */
public class ApiHttpClient {
    public Object userAgentGenerator = new UserAgentGenerator();
    public Object errorParser = new ErrorResponseParser();

    public static HttpURLConnection openConnection(Uri uri) throws IOException {
        return (HttpURLConnection) new URL(uri.toString()).openConnection();
    }

    public static void setRequestHeaders(HttpURLConnection connection, Map<?, ?> headers) {
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
    }

    public static AuthResponse readResponse(HttpURLConnection connection, ResponseParser parser, ErrorResponseParser errorParser) {
        return unavailable();
    }

    public AuthResponse postForm(Uri uri, Map<?, ?> form, Object parser) {
        return unavailable();
    }

    private static AuthResponse unavailable() {
        return new AuthResponse(ResponseCode.SERVER_ERROR, null, new ErrorData(-1, "LINE sign-in is not available"));
    }
}
