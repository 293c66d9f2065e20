package unnamed;

/**
 * Stand-in for the mobile-ads event forwarder listener.
 */
public interface EventForwarder {
    void onAdEvent(String name);
}
