package unnamed;

import android.app.Fragment;

import java.util.HashMap;

/**
 * Stand-in for RxPermissions' headless fragment (tag "RxPermissions"): kept across configuration
 * changes, it holds the pending result streams by permission name ({@code d}). The screens use it
 * to reach their activity for permission checks.
 */
public class PermissionFragment extends Fragment {
    /** Pending result streams by permission name. */
    public final HashMap<String, Object> d = new HashMap<>();

    public PermissionFragment() {
        setRetainInstance(true);
    }
}
