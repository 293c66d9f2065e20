package unnamed;

/**
 * Stand-in for the ads SDK's ad request (AdRequest), built from its builder (AdLoaderConfig).
 * RewardedAdLoader.load takes it and, as no ads are served here, never reads it.
 */
public final class j7 {
    public final AdLoaderConfig config;

    public j7(AdLoaderConfig config) {
        this.config = config;
    }
}
