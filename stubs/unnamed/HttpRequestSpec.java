package unnamed;

/**
 * Stand-in for the Play data-transport CCT backend's HttpRequest: where a log batch goes, the
 * API key to send, and the batch itself.
 */
public final class HttpRequestSpec {
    public final Object url;
    public final Object body;
    public final Object apiKey;

    public HttpRequestSpec(Object url, Object body, Object apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
