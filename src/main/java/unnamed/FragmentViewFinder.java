/*
 * FragmentContainer that looks up views in two places. It searches the fallback container first,
 * and only when the fallback has no view does it search the DialogFragment's dialog.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends androidx.fragment.app.FragmentContainer {
    public final androidx.fragment.app.DialogFragment fragment;
    public final androidx.fragment.app.FragmentContainer fallback;

    public FragmentViewFinder(androidx.fragment.app.DialogFragment fragment, androidx.fragment.app.FragmentContainer fallback) {
        this.fragment = fragment;
        this.fallback = fallback;
    }

    /**
     * The fallback wins whenever it reports a view. Otherwise the search goes to the dialog, and
     * the result is null when the fragment has no dialog.
     */
    @Override
    public final View onFindViewById(int i) {
        androidx.fragment.app.FragmentContainer container = this.fallback;
        if (container.onHasView()) {
            return container.onFindViewById(i);
        }
        return this.fragment.getDialog() != null ? this.fragment.getDialog().findViewById(i) : null;
    }

    /**
     * True if either source can supply views, matching the two lookups in onFindViewById.
     */
    @Override
    public final boolean onHasView() {
        return this.fallback.onHasView() || this.fragment.getDialog() != null;
    }
}
