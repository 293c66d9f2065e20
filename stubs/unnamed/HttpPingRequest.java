package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the ads SDK's HTTP ping request (not on the class path): where it goes, its time
 * limit in milliseconds, its headers, its body and the body's content type.
 */
public final class HttpPingRequest {
    public final String url;
    public final int timeoutMs;
    public final HashMap headers;
    public final byte[] body;
    public final String contentType;

    public HttpPingRequest(String url, int timeoutMs, HashMap headers, byte[] body, String contentType) {
        this.url = url;
        this.timeoutMs = timeoutMs;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
