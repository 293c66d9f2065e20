/*
 * Holds an HTTP response's status code, headers, content length and body stream in public final
 * fields, where Volley's HttpResponse exposes them only through getter methods.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for Volley's HttpResponse (status, headers, length and body stream).
 */
public class ol2 {
    public final int statusCode;
    public final List headers;
    public final int contentLength;
    public final InputStream content;

    public ol2(int statusCode, List headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
