package unnamed;

/** Stand-in for the auth SDK's request settings passed to its blocking result wait. */
public final class RequestConfig {
    public final String appId;

    public RequestConfig(String appId) {
        this.appId = appId;
    }
}
