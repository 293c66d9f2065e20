package unnamed;

/**
 * Stand-in for the mobile-ads impression listener.
 */
public interface ImpressionListener {
    void onAdImpression();
}
