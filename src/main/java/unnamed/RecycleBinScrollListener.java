package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import vip.invit.anna.mvp.ui.RecycleBinActivity;

/**
 * Scroll listener of the recycle bin (kind 4): the compact back button shows from 85dp of scroll,
 * and reaching the bottom asks for the next page while more may follow (hasMore), once per page.
 */
public final class RecycleBinScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final RecycleBinActivity activity;

    public RecycleBinScrollListener(int kind, RecycleBinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View back = activity.backImage;
        if (back != null) {
            int wanted = scrollY >= DpUtil.dpToPx(85.0F) ? View.VISIBLE : View.GONE;
            if (back.getVisibility() != wanted) {
                back.setVisibility(wanted);
            }
        }
        View content = view.getChildAt(0);
        if (content != null && scrollY > oldScrollY && scrollY + view.getHeight() >= content.getMeasuredHeight()
                && activity.hasMore) {
            activity.hasMore = false;
            activity.page++;
            ((RecycleBinPresenter) activity.presenter).loadCards(activity.page);
        }
    }
}
