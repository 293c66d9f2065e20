package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;

/**
 * The guest group editor's scroll listener (kind 19): past 85dp of scroll the compact bar's back
 * button (and, when editing, its menu button) shows, and hides again below that.
 */
public final class ScrollWatcher implements ScrollOffsetListener {
    public final int kind;
    public final GuestEidtGroupActivity activity;

    public ScrollWatcher(int kind, GuestEidtGroupActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int scrollY) {
        int wanted = scrollY >= DpUtil.dpToPx(85.0f) ? View.VISIBLE : View.GONE;
        setVisibility(activity.backView2, wanted);
        // The menu button exists only when editing a group (the main one shows then).
        if (activity.rightNavView != null && activity.rightNavView.getVisibility() == View.VISIBLE) {
            setVisibility(activity.rightNavView2, wanted);
        }
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
