package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import vip.invit.anna.mvp.ui.ShareLastActivity;

/**
 * Scroll listener of the second share screen (kind 7): its compact top bar shows once the page
 * has scrolled 85dp and hides again above that.
 */
public final class ScrollChangeHandler implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final ShareLastActivity activity;

    public ScrollChangeHandler(int kind, ShareLastActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View bar = activity.topBar;
        if (bar == null) {
            return;
        }
        int wanted = scrollY >= DpUtil.dpToPx(85.0F) ? View.VISIBLE : View.GONE;
        if (bar.getVisibility() != wanted) {
            bar.setVisibility(wanted);
        }
    }
}
