package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;

/**
 * Tap on a row of the guest group screen (kind 20), handed on to DesEngine.onGroupItemClick: row
 * 0, the entry above the replies, adds a guest by name; a reply opens its guest's detail when the
 * user may see it (VIP, a visible reply, or the card's free window).
 */
public final class GroupMessageHandler implements View.OnClickListener {
    public final int kind;
    public final GuestGroupMessageActivity activity;

    public GroupMessageHandler(int kind, GuestGroupMessageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position = activity.messageList.getChildAdapterPosition(view);
        if (position < 0 || position >= activity.messages.size()) {
            return;
        }
        new DesEngine(kind, activity).onGroupItemClick(position);
    }
}
