package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.mvp.ui.EnvelopeActivity2;

/**
 * Pages the envelope grid of the chosen category: scrolling down to its last row (spanCount cells)
 * asks for the next page, once, until that page has come in and said whether more follow.
 */
public final class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public final EnvelopeActivity2 activity;
    public final List items;
    public final int spanCount;

    public ScrollLoadListener(EnvelopeActivity2 activity, List items, int spanCount) {
        this.activity = activity;
        this.items = items;
        this.spanCount = spanCount;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !activity.hasMore || items.isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(manager instanceof GridLayoutManager) || adapter == null) {
            return;
        }
        int last = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION || last < adapter.getItemCount() - spanCount) {
            return;
        }
        activity.hasMore = false;
        activity.page = activity.page + 1;
        ((CardPresenter) activity.presenter).loadEnvelopes(activity.page, activity.category, activity.envelopeId);
    }
}
