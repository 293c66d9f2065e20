package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh on the envelope list: starts loading the envelopes again from the first page.
 */
public interface EnvelopeRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    void startEnvelope();

    @Override
    default void onRefresh() {
        startEnvelope();
    }
}
