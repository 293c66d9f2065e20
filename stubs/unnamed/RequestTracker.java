package unnamed;

/**
 * Stand-in for the ads SDK's request tracker component (no member is called).
 */
public final class RequestTracker {
    public RequestState state;

    public RequestTracker() {
    }

    public RequestTracker(RequestState state) {
        this.state = state;
    }
}
