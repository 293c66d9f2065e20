package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.mvp.ui.GuestReplyActivity;

/**
 * A tap on a guest group of the reply editor picks that group as the guest's reply: the screen
 * closes and answers the group's id as "group_id" to the guest detail that opened it.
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
        Intent result = new Intent();
        result.putExtra("group_id", group.getId());
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
