package unnamed;

import android.util.Log;
import android.view.View;

import vip.invit.anna.mvp.ui.DesignPageTestActivity;

/**
 * Taps on the card list of the pages test screen. That list is replaced on screen by the page
 * grid (CardPageAdapter) right after it is made, so its cells never show; a tap that still
 * arrives is only logged.
 */
public final class PageItemListener implements CardAdapter.OnItemListener {
    public final DesignPageTestActivity activity;

    public PageItemListener(DesignPageTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String action) {
        Log.d("PageItemListener", "card list tapped (" + action + ") on " + activity.getLocalClassName());
    }
}
