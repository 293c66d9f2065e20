package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for LocalViewModelStoreOwner: the owner the composer provides, or null.
 */
public final class StoreOwnerLocal {
    public static final Object KEY = new Object();

    private StoreOwnerLocal() {
    }

    public static ViewModelStoreOwner current(rn0 composer) {
        Object owner = composer.j(KEY);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
