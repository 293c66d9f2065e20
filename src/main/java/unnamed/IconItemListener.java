package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.GroupIconActivity;

/**
 * A tap on a plain icon of the group icon screen: that icon becomes the chosen one (no membership
 * needed) and the members-only list loses its choice.
 */
public final class IconItemListener implements View.OnClickListener {
    public final GroupIconActivity activity;

    public IconItemListener(GroupIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position = activity.iconList.getChildAdapterPosition(view);
        if (position < 0 || position >= activity.iconItems.size()) {
            return;
        }
        activity.iconSelected = false;
        activity.selectedIconId = position;
        activity.iconAdapter.selectedPosition = position;
        activity.vipAdapter.selectedPosition = -1;
        activity.iconAdapter.notifyDataSetChanged();
        activity.vipAdapter.notifyDataSetChanged();
    }
}
