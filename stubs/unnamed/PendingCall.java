package unnamed;

/**
 * Stand-in for OkHttp 5's RoutePlanner.Plan: one planned connection attempt, its state, and the
 * steps to connect, cancel or retry it.
 */
public interface PendingCall {
    CallState getState();

    CallState getStateCopy();

    CallBody requestBody();

    void cancel();

    boolean isReady();

    PendingCall retry();
}
