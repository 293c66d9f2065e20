package unnamed;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class UrlPinger {
    public <T> T ping(String p0, Object p1, PingTracker p2, Object p3) {
        return null;
    }
}
