package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer {
    public final androidx.fragment.app.DialogFragment fragment;
    public final ViewContainer fallback;

    public FragmentViewFinder(androidx.fragment.app.DialogFragment fragment, ViewContainer fallback) {
        this.fragment = fragment;
        this.fallback = fallback;
    }

    @Override
    public final View findView(int i) {
        ViewContainer container = this.fallback;
        if (container.hasView()) {
            return container.findView(i);
        }
        return this.fragment.getDialog() != null ? this.fragment.getDialog().findViewById(i) : null;
    }

    @Override
    public final boolean hasView() {
        return this.fallback.hasView() || this.fragment.getDialog() != null;
    }
}
