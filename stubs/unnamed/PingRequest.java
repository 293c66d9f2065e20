package unnamed;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class PingRequest {
    public AdConfig config;

    public UrlPinger pinger;

    public PingTracker tracker;

    public PingBuffer pingBuffer;

    public NamedNode owner;
}
