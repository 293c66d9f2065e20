package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for ExoPlayer's BundleableUtil.fromBundleList: rebuilds each bundle of a list with a
 * creator, into an unmodifiable list.
 */
public final class BundleLists {
    private BundleLists() {
    }

    public static ArrayFrozenList fromBundleList(BundleCreator creator, List bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return new ArrayFrozenList<>(items);
    }
}
