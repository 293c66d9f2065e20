package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import vip.invit.anna.mvp.ui.CardActivity;
import vip.invit.anna.mvp.ui.PurchasedActivity;
import vip.invit.anna.mvp.ui.RSVPSettingActivity;

/**
 * Callbacks of two screens; kind picks the job: 0 a card tapped in PurchasedActivity (opens the
 * card), 1 the RSVP switch of RSVPSettingActivity (saves the card's "rsvp" setting, 1 on, 0 off).
 */
public final class ChangeListener implements CardAdapter.OnItemListener, ToggleListener {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 0: the card at the tapped row opens in CardActivity. */
    @Override
    public void onItemClick(View view, String action) {
        if (kind != 0) {
            return;
        }
        PurchasedActivity activity = (PurchasedActivity) target;
        int position = activity.recyclerView.getChildAdapterPosition(view);
        if (activity.cards == null || position < 0 || position >= activity.cards.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("card", (Parcelable) activity.cards.get(position));
        bundle.putString("from", "create");
        activity.openActivity(bundle, CardActivity.class);
    }

    /** Kind 1: the RSVP switch was turned on or off. */
    @Override
    public void onToggle(boolean enabled) {
        if (kind != 1) {
            return;
        }
        RSVPSettingActivity activity = (RSVPSettingActivity) target;
        ((RsvpPresenter) activity.presenter).updateSetting(enabled ? 1 : 0, (long) activity.cardId, "rsvp");
    }
}
