package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * A guest of the invite list: the avatar with the guest's initial, the name and the privacy layout.
 */
public class InviteGuestViewHolder extends RecyclerView.ViewHolder {
    public RoundRectBgTextView guestAvatar;
    public TextView guestName;
    public FrameLayout privacyLayout;

    public InviteGuestViewHolder(View itemView) {
        super(itemView);
    }
}
