package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh listener of the my-cards screen: a refresh reloads the first page
 * (setMyCardMode).
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    void setMyCardMode();

    @Override
    default void onRefresh() {
        setMyCardMode();
    }
}
