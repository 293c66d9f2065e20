package unnamed;

/**
 * Stand-in for a Google Play Billing library internal (no registry serves it) that the merged classes reach under this name; only the members they call. It never reports a purchase.
 */
public class EventLogger {
    public <T> T logEvent(int p0, int p1, ErrorInfo p2) {
        return null;
    }
}
