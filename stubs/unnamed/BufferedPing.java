package unnamed;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class BufferedPing {
    public BufferedPing(long p0, int p1, String p2, String p3) {
    }
}
