package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener that reloads its list from the first page (onSendClicked).
 */
public interface SendListener extends SwipeRefreshLayout.OnRefreshListener {
    void onSendClicked();

    @Override
    default void onRefresh() {
        onSendClicked();
    }
}
