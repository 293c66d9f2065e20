package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.GuestActivity;

/**
 * The bus events of GuestActivity; kind tells them apart: 0 the guest counts changed, 1 the guest
 * list changed, 2 the card changed. Each loads the card's counts and groups again (what the
 * screen shows), on the main thread.
 */
public final class GuestDataCallback implements Consumer<Object> {
    public final GuestActivity activity;
    public final int kind;

    public GuestDataCallback(GuestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                ((GuestPresenter) activity.presenter).loadGuestCount(activity.cardId);
            }
        });
    }
}
