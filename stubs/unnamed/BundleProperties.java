package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the helper that reads a property from a Bundle by its key's name.
 */
public final class BundleProperties {
    private BundleProperties() {
    }

    /** The value stored under key's name; with required, a missing value throws. */
    public static Object readProperty(Bundle bundle, PropertyKey key, boolean required) {
        Object value = bundle.get(key.name);
        if (value == null && required) {
            throw new IllegalStateException("Missing property " + key.name);
        }
        return value;
    }
}
