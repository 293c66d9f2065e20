package unnamed;

/**
 * Stand-in for Firebase Messaging's RequestDeduplicator: the token requests still running, by
 * key.
 */
public final class TokenRequestTracker {
    public Object pendingRequests = new RequestMap();
}
