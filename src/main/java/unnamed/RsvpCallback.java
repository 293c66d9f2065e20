package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.RSVPActivity;

/**
 * The RSVP screen's bus handlers: 0, the card's guest figures changed, so the counts reload;
 * 1, a guest changed (name, party size, reply), so the guest list reloads. Kind 1 may arrive off
 * the main thread and is moved onto it.
 */
public final class RsvpCallback implements Consumer<Object> {
    public final RSVPActivity activity;
    public final int kind;

    public RsvpCallback(RSVPActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                RsvpPresenter presenter = (RsvpPresenter) activity.presenter;
                if (kind == 0) {
                    presenter.loadGuestCount(activity.cardId);
                } else {
                    presenter.loadGuests(activity.cardId);
                }
            }
        });
    }
}
