package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Volley's Request as HurlStack reads it: URL, method (0 GET), headers, body and
 * timeout.
 */
public class HttpRequest {
    public String url;
    public int method;
    public byte[] bodyBytes;
    /** The body as OkHttp's exchange reads it (the merged OkHttp role of this name). */
    public okhttp3.RequestBody body;
    public final Map<String, String> headerMap = new HashMap<>();
    public final Timeouts timeouts = new Timeouts();

    public Map<String, String> headers() {
        return headerMap;
    }

    public byte[] body() {
        return bodyBytes;
    }

    /** The retry policy's timeout in milliseconds. */
    public static class Timeouts {
        public int value = 2500;
    }
}
