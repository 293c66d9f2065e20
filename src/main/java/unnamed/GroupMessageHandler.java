package unnamed;

import android.os.Bundle;
import android.view.View;

import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;

/**
 * Tap on a reply of the guest group screen (kind 20): the guest who replied opens in the guest
 * detail screen. Row 0 is the blank entry above the replies and opens nothing.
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
        if (position <= 0 || position >= activity.messages.size()) {
            return;
        }
        GroupMessageBean message = activity.messages.get(position);
        activity.selectedPosition = position;
        Bundle bundle = new Bundle();
        bundle.putInt("card_id", activity.cardId);
        bundle.putString("guest_uid", message.getGuestUid());
        bundle.putInt("guest_id", message.getId());
        bundle.putString("guest_name", message.getGuestName());
        activity.openActivity(bundle, GuestDetailActivity.class);
    }
}
