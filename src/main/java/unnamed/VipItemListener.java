package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.GroupIconActivity;

/**
 * A tap on a members-only icon of the group icon screen: that icon becomes the chosen one (from
 * the VIP list, so the confirm button checks membership before applying it) and the plain list
 * loses its choice.
 */
public final class VipItemListener implements View.OnClickListener {
    public final GroupIconActivity activity;

    public VipItemListener(GroupIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position = activity.vipList.getChildAdapterPosition(view);
        if (position < 0 || position >= activity.vipItems.size()) {
            return;
        }
        activity.iconSelected = true;
        activity.selectedIconId = position;
        activity.vipAdapter.selectedPosition = position;
        activity.iconAdapter.selectedPosition = -1;
        activity.vipAdapter.notifyDataSetChanged();
        activity.iconAdapter.notifyDataSetChanged();
    }
}
