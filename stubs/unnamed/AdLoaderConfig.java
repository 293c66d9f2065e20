package unnamed;

/**
 * Stand-in for the ads SDK's ad request builder (AdRequest.Builder) under the merged classes'
 * name: the settings of an ad request. Ads load nothing here, so it carries only its kind.
 */
public final class AdLoaderConfig {
    public final int kind;

    public AdLoaderConfig(int kind) {
        this.kind = kind;
    }
}
