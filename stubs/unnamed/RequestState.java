package unnamed;

/**
 * Stand-in for the mobile-ads ad-request state the request monitors watch.
 */
public class RequestState {
    public boolean loaded;
    public boolean failed;
}
