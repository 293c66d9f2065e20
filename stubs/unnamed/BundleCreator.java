package unnamed;

import android.os.Bundle;

/**
 * Stand-in for ExoPlayer's Bundleable.Creator: rebuilds an object from the Bundle it was saved to.
 */
public interface BundleCreator {
    BundleSerializable fromBundle(Bundle bundle);
}
