package unnamed;

/**
 * Stand-in for a listener told a status payload.
 */
public interface StatusListener {
    void onStatus(StatusPayload payload);
}
