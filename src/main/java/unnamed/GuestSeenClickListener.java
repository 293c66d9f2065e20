package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.GuestGroupHasSeenActivity;

/**
 * A tap on a row of the guests who have seen a card: kind 0 on the "who" mark of a hidden guest,
 * kind 1 on the privacy area. Either opens that guest's detail, as a tap on an invite-list row
 * does.
 */
public final class GuestSeenClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final SeenGuestViewHolder row;
    public final int kind;

    public GuestSeenClickListener(MultiTypeAdapter adapter, SeenGuestViewHolder row, int kind) {
        this.adapter = adapter;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = row.getAdapterPosition();
        // An unbound row (-1) or one past the list is ignored.
        if (position == RecyclerView.NO_POSITION || position >= adapter.items.size()) {
            return;
        }
        GuestGroupHasSeenActivity activity = (GuestGroupHasSeenActivity) adapter.activity;
        GroupMessageBean guest = (GroupMessageBean) adapter.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("card_id", activity.cardId);
        bundle.putString("guest_uid", guest.getGuestUid());
        bundle.putString("guest_name", guest.getGuestName());
        activity.openActivity(bundle, GuestDetailActivity.class);
    }
}
