package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;

/**
 * Stand-in for FragmentManager's package-private launch records and fragment store, which its
 * own launcher callback reads. This stand-in keeps no launch records.
 */
public final class FragmentInternals {
    private FragmentInternals() {
    }

    public static ArrayDeque<LaunchedFragmentRecord> launchedFragments(FragmentManager manager) {
        return new ArrayDeque<>();
    }

    public static Fragment findFragmentByWho(FragmentManager manager, String who) {
        return null;
    }
}
