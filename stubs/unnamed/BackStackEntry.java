package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for androidx.navigation's NavBackStackEntry (not on the class path) as the merged
 * navigation code reads it: its context, arguments, lifecycle, saved-state registry and whether it
 * is attached to the back stack.
 */
public class BackStackEntry {
    public Context context;
    public Bundle arguments;
    public boolean attachedToBackStack;
    public LifecycleRegistry lifecycle;
    public final SavedStateHolder savedStateController = new SavedStateHolder();

    /** The entry's SavedStateRegistryController: the registry it restores into. */
    public static class SavedStateHolder {
        public SavedStateRegistry registry;
    }
}
