package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.InviteGuestActivity;

/**
 * The bus events of InviteGuestActivity; kind tells them apart: 0 (GuestListEvent) the invited
 * guests changed, so the list is loaded again from its start; 1 (GuestCountEvent) new counts
 * arrived, so the "Invited" line shows the card's guest total that the event carries.
 */
public final class GuestEventConsumer implements Consumer<Object> {
    public final InviteGuestActivity activity;
    public final int kind;

    public GuestEventConsumer(InviteGuestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(() -> handle(event));
    }

    private void handle(Object event) {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            activity.pageIndex = 0;
            ((InviteGuestPresenter) activity.presenter).loadGuests(activity.cardId, 0);
            return;
        }
        int count = ((GuestCountEvent) event).total;
        if (activity.invitedTextView != null) {
            activity.invitedTextView.setText(activity.getString(R.string.label_tv_text_invited) + " " + count);
        }
    }
}
