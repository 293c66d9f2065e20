package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for AndroidX transition's ViewGroupUtils API 29 helper: forwards to
 * ViewGroup.suppressLayout.
 */
public final class ViewGroupSuppressor {
    private ViewGroupSuppressor() {
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
