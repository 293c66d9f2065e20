package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for Navigation's NavHostController as the Compose NavHost drives it: its navigators,
 * its visible entries and the owners and graph it is given.
 */
public class HostController {
    public final NavigatorRegistry navigatorRegistry = new NavigatorRegistry();
    public final EntryFlow visibleEntries = new EntryFlow();
    public LifecycleOwner lifecycleOwner;
    public ViewModelStore viewModelStore;
    public OnBackPressedDispatcher backDispatcher;
    public NavigationGraph graph;

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setViewModelStore(ViewModelStore store) {
        this.viewModelStore = store;
    }

    public void setBackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.backDispatcher = dispatcher;
    }

    public void setGraph(NavigationGraph graph) {
        this.graph = graph;
    }
}
