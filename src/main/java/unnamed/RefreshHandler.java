package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vip.invit.anna.mvp.ui.RecycleBinActivity;

/** Pull-to-refresh of the recycle bin (kind 3): the cards load again from page 1. */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final RecycleBinActivity activity;

    public RefreshHandler(int kind, RecycleBinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        ((RecycleBinPresenter) activity.presenter).loadCards(1);
    }
}
