package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx FragmentManager's package-private state that the merged IntentSender
 * result callback reads: the fragments that launched an IntentSender, oldest first, and the
 * fragment store that finds a fragment by its who id.
 */
public class FragmentManagerInternals {
    public final ArrayDeque<LaunchedFragmentRecord> mLaunchedFragments = new ArrayDeque<>();
    public final Store mFragmentStore = new Store();

    /** Stand-in for FragmentStore: active fragments by who id. */
    public static class Store {
        public final Map<String, Fragment> active = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
