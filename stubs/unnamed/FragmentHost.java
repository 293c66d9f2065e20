package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Stand-in for androidx.fragment's FragmentManager internals that its permission callback reads:
 * E, the pending permission requests (oldest first), and c, the fragment store.
 */
public class FragmentHost {
    public final ArrayDeque E = new ArrayDeque();
    public final Store c = new Store();

    /** The fragments by their internal id; c(who) finds one. */
    public static class Store {
        public final HashMap<String, Fragment> byWho = new HashMap<>();

        public Fragment c(String who) {
            return byWho.get(who);
        }
    }
}
