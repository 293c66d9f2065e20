package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;

/**
 * Scroll listener of the guest group screen: the compact back button shows from 85dp of scroll,
 * and reaching the bottom asks for the next page of replies while the last page brought some
 * (loading), once per page.
 */
public final class GroupScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final GuestGroupMessageActivity activity;

    public GroupScrollListener(GuestGroupMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View back = activity.backView2;
        if (back != null) {
            int wanted = scrollY >= DpUtil.dpToPx(85.0F) ? View.VISIBLE : View.GONE;
            if (back.getVisibility() != wanted) {
                back.setVisibility(wanted);
            }
        }
        View content = view.getChildAt(0);
        boolean atBottom = content != null && scrollY > oldScrollY
                && scrollY + view.getHeight() >= content.getMeasuredHeight();
        if (atBottom && activity.loading && activity.group != null) {
            activity.loading = false;
            activity.page++;
            ((GuestGroupPresenter) activity.presenter).loadMessages(activity.cardId, activity.page, activity.group.getId());
        }
    }
}
