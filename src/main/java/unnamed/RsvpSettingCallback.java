package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.RSVPSettingActivity;

/**
 * The RSVP settings screen's bus handlers: the card's guest figures (kind 0), a guest (1) or the
 * RSVP settings (2) changed elsewhere, so the screen reloads its guest groups. Kinds 1 and 2 may
 * arrive off the main thread and are moved onto it.
 */
public final class RsvpSettingCallback implements Consumer<Object> {
    public final RSVPSettingActivity activity;
    public final int kind;

    public RsvpSettingCallback(RSVPSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    ((RsvpPresenter) activity.presenter).loadGuestGroups(activity.cardId);
                }
            }
        });
    }
}
