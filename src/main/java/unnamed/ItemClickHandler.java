package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Click on a row of the VIP screen's privilege list (kind 4, the adapter is the target): the
 * page scrolls back up to the plans, where the membership is bought.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter3 adapter;

    public ItemClickHandler(int kind, MultiTypeAdapter3 adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.source instanceof VipActivity) {
            VipActivity activity = (VipActivity) adapter.source;
            if (activity.scrollView != null) {
                activity.scrollView.smoothScrollTo(0, 0);
            }
        }
    }
}
