package unnamed;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class AdResponseFactory {
    public static <T> T create(int p0, Object p1, Object p2) {
        return null;
    }
}
