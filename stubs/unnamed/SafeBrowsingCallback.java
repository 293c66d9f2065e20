package unnamed;

/**
 * Stand-in for the ads SDK's callback told when safe browsing turns on or off.
 */
public interface SafeBrowsingCallback {
    void onSafeBrowsingStateChanged(boolean enabled);
}
