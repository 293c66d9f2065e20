/*
 * Opens the guest screen of the guest group tapped in GuestActivity's list. It passes along the
 * card id and the group's entry from the activity's guests list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import vip.invit.anna.mvp.ui.GuestGroupMoreActivity;
import vip.invit.anna.mvp.ui.GuestActivity;

/**
 * A guest group tapped in GuestActivity: opens the group's guests (GuestGroupMoreActivity) with the
 * card id and the group.
 */
public final class GuestItemClickCallback implements View.OnClickListener {
    public final GuestActivity activity;

    public GuestItemClickCallback(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A view that is being removed, or is not yet laid out, gives NO_POSITION (-1). The bounds
        // check skips that case and any list that has shrunk since.
        int position = activity.recyclerView.getChildAdapterPosition(view);
        if (position < 0 || position >= activity.guests.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("card_id", activity.cardId);
        // Entries of guests must be Parcelable, or this cast throws.
        bundle.putParcelable("group", (Parcelable) activity.guests.get(position));
        activity.openActivity(bundle, GuestGroupMoreActivity.class);
    }
}
