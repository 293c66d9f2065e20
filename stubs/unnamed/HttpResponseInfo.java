package unnamed;

import java.net.URL;

/**
 * Stand-in for the data-transport CCT backend's HttpResponse: status code, redirect target and
 * how long the server asked the client to wait.
 */
public final class HttpResponseInfo {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public HttpResponseInfo(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
