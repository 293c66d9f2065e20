package unnamed;

import android.os.Bundle;

/**
 * Builds a Bundle from one string entry.
 */
public final class BundleUtil {
    private BundleUtil() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
