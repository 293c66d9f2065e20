package unnamed;

import android.os.Bundle;
import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import vip.invit.anna.R;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;

/**
 * Callbacks of two screens; kind picks the job: 22 the failed upload of ImageAndVideoDealActivity
 * (closes the loading box and says so), 23 a guest tapped in InviteGuestActivity (opens the
 * guest's details, where the record can be deleted).
 */
public final class EventCallback implements Consumer<Object>, View.OnClickListener {
    public final int kind;
    public final Object target;

    public EventCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 22: the upload failed. */
    @Override
    public void accept(Object error) {
        if (kind != 22) {
            return;
        }
        ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) target;
        activity.dismissDialog();
        ToastUtils.show(activity.getString(R.string.text_upload_fail));
    }

    /** Kind 23: a guest row was tapped. */
    @Override
    public void onClick(View view) {
        if (kind != 23) {
            return;
        }
        InviteGuestActivity activity = (InviteGuestActivity) target;
        ArrayList<Guest> list = activity.guestList;
        int position = activity.guestRecyclerView.getChildAdapterPosition(view);
        if (position < 0 || position >= list.size()) {
            return;
        }
        Guest guest = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("card_id", activity.cardId);
        bundle.putString("guest_uid", "" + guest.getGuestId());
        bundle.putInt("guest_id", (int) guest.getUid());
        bundle.putString("guest_name", guest.getFullName());
        bundle.putString("content", guest.getContent());
        bundle.putBoolean("deleteRecord", true);
        activity.invitedCount = position;
        activity.openActivity(bundle, GuestDetailActivity.class);
    }
}
