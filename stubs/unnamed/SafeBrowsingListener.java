package unnamed;

/**
 * Stand-in for the ads SDK's listener of safe-browsing state events that a SafeBrowsingFlagGate
 * is.
 */
public interface SafeBrowsingListener {
    void onEvent(SafeBrowsingEvent event);
}
