/*
 * Reports fragment reuse: reportReuse wraps the fragment and text in a FragmentReuseViolation,
 * logs it, then walks the fragment's parent chain.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public abstract class StrictModeReports {

    public static final FragmentStrictMode.Policy NO_OP = FragmentStrictMode.Policy.LAX;

    /**
     * Climbs through getParentFragment until no parent remains, then returns the lax policy
     * whatever the chain holds; a null fragment returns it at once.
     */
    public static FragmentStrictMode.Policy findOwner(Fragment fragment) {
        Fragment fragment2 = fragment;
        while (true) {
            if (fragment2 == null) {
                return NO_OP;
            }
            if (fragment2.isAdded()) {
                fragment2.getParentFragmentManager();
            }
            fragment2 = fragment2.getParentFragment();
        }
    }

    public static void reportViolation(Violation violation) {
        // Level 3 is Log.DEBUG, so nothing is logged unless FragmentManager debug logging is on.
        if (FragmentManager.isLoggingEnabled(3)) {
            String string2 = violation.getFragment().getClass().getName();
            Log.d("FragmentManager", "StrictMode violation in ".concat(string2), violation);
        }
    }

    public static final void reportReuse(Fragment fragment, String string2) {
        Violation violation = new FragmentReuseViolation(fragment, string2);
        StrictModeReports.reportViolation(violation);
        StrictModeReports.findOwner(fragment);
    }
}
