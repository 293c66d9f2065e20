package unnamed;

/**
 * Stand-in for the ads SDK's safe-browsing state event: whether safe browsing is enabled.
 */
public class SafeBrowsingEvent {
    public final boolean enabled;

    public SafeBrowsingEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
