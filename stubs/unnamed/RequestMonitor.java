package unnamed;

/**
 * Stand-in for the ads SDK's request monitor component (no member is called).
 */
public final class RequestMonitor {
    public RequestState state;

    public RequestMonitor() {
    }

    public RequestMonitor(RequestState state) {
        this.state = state;
    }
}
