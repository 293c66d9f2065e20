package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import vip.invit.anna.mvp.ui.ShareSelectPageActivity;

/**
 * Scroll listener of the share-cover picker (kind 7): the compact back button (topButton) shows
 * once the page has scrolled 85dp and hides again above that.
 */
public final class TopButtonScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final ShareSelectPageActivity activity;

    public TopButtonScrollListener(int kind, ShareSelectPageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View button = activity.topButton;
        if (button == null) {
            return;
        }
        int wanted = scrollY >= DpUtil.dpToPx(85.0F) ? View.VISIBLE : View.GONE;
        if (button.getVisibility() != wanted) {
            button.setVisibility(wanted);
        }
    }
}
