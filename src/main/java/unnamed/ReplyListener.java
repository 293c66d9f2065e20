package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;
import vip.invit.anna.mvp.ui.GuestReplyActivity;

/**
 * A tap on a guest group of the replies screen opens that group's replies, titled with the
 * group's name, with how many of the group attend.
 */
public final class ReplyListener implements View.OnClickListener {
    public final GuestReplyActivity activity;

    public ReplyListener(GuestReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position = activity.recyclerView.getChildAdapterPosition(view);
        if (position < 0 || position >= activity.replies.size()) {
            return;
        }
        GuestCountRetBean.GuestGroupCountBean group = (GuestCountRetBean.GuestGroupCountBean) activity.replies.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title", group.getName());
        bundle.putInt("card_id", activity.cardId);
        bundle.putParcelable("group", (Parcelable) group);
        bundle.putInt("guest_num", group.getAttend());
        activity.openActivity(bundle, GuestGroupMessageActivity.class);
    }
}
