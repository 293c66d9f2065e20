package unnamed;

import android.view.View;

/**
 * Stand-in for the ads SDK's view listener bound to its view state (ads load nothing, so no ad
 * view is ever clicked).
 */
public final class ViewStateListener implements ViewListener {
    public final ViewState state;

    public ViewStateListener(ViewState state) {
        this.state = state;
    }

    @Override
    public void onViewClick(View view) {
    }
}
