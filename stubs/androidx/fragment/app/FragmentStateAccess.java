// Stand-in for FragmentManager's package-private saved-state access (androidx.fragment.app); see the
// class comment.
package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for the package-private access that the merged saved-state provider (unnamed.SourceAdapter,
 * kind 1) had to FragmentManager: it saves the manager's whole state into a Bundle.
 */
public final class FragmentStateAccess {
    private FragmentStateAccess() {
    }

    /** The FragmentManager's saved state, as its own saved-state provider gives it. */
    public static Bundle saveAllState(FragmentManager manager) {
        return manager.saveAllStateInternal();
    }
}
