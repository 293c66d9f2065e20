package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Stand-in for the navigation library's view model that keeps a back-stack entry's
 * SavedStateHandle (not on the class path).
 */
public class HandleHolder {
    public final SavedStateHandle handle;

    public HandleHolder(SavedStateHandle handle) {
        this.handle = handle;
    }
}
