package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * A row of the guests who have seen a card (item_rv_guestgroup_seen): the round initial badge,
 * the "who" mark of a hidden guest, the name, the time of the latest view and the privacy area.
 * MultiTypeAdapter fills the views after inflating the row.
 */
public final class SeenGuestViewHolder extends RecyclerView.ViewHolder {
    public RoundRectBgTextView wordView;
    public RoundRectBgTextView whoView;
    public TextView groupName;
    public TextView groupTime;
    public FrameLayout privacyLayout;

    public SeenGuestViewHolder(View itemView) {
        super(itemView);
    }
}
