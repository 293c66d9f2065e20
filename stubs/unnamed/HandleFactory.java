package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for the navigation library's factory of a back-stack entry's saved-state holder (not
 * on the class path): the saved-state registry the handle is restored from and saved into, and
 * the entry's lifecycle.
 */
public class HandleFactory {
    public SavedStateRegistry registry;
    public LifecycleRegistry lifecycle;
}
