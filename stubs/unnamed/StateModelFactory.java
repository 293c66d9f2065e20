package unnamed;

import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the default view-model factory of a back-stack entry (the navigation library's
 * SavedStateViewModelFactory, not on the class path): the application, the entry and the
 * arguments that its view models start from.
 */
public class StateModelFactory {
    public final Application application;
    public final BackStackEntry entry;
    public final Bundle defaultArgs;

    public StateModelFactory(Application application, BackStackEntry entry, Bundle defaultArgs) {
        this.application = application;
        this.entry = entry;
        this.defaultArgs = defaultArgs;
    }
}
