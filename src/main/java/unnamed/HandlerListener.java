package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener (onRefresh reloads a list from its first page) that can also be told
 * to take down a loading indicator (onDismiss).
 */
public interface HandlerListener extends SwipeRefreshLayout.OnRefreshListener {
    void onDismiss();
}
