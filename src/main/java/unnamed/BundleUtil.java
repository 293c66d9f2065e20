package unnamed;

import android.os.Bundle;

/**
 * Builds a Bundle from one string entry (BundleUtils.of under the name DesEngine calls).
 */
public final class BundleUtil {
    private BundleUtil() {
    }

    public static Bundle of(String key, String value) {
        return BundleUtils.of(key, value);
    }
}
