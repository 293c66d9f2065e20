package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;

/**
 * Stand-in for LocalOnBackPressedDispatcherOwner: the owner the composer provides, or null.
 */
public final class BackDispatcherOwnerLocal {
    public static final Object KEY = new Object();

    private BackDispatcherOwnerLocal() {
    }

    public static OnBackPressedDispatcherOwner current(rn0 composer) {
        Object owner = composer.j(KEY);
        return owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
    }
}
