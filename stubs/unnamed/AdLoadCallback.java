package unnamed;

/**
 * Stand-in for the ads SDK's load callback (not on the class path) as the merged classes call it:
 * told that an ad or an ad's web view loaded, or why it did not. Ads load nothing here, so the
 * SDK stand-ins never report a loaded ad.
 */
public interface AdLoadCallback {
    default void onSuccess() {
    }

    default void onFailure(LoadError error) {
    }

    default void onAdLoaded(LoadedAd ad) {
    }
}
