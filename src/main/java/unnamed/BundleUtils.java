package unnamed;

import android.os.Bundle;

/** Builds the one-value Bundles that screens pass to the next screen. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** A Bundle holding value under key. */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
