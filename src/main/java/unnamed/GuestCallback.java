package unnamed;

import java.util.List;

import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.mvp.ui.InviteGuestActivity;

/**
 * Result observer of the invite-guests screen: kind 0 a page of invited guests (shown in the
 * screen's list), 1 the guest counts, 2 a guest added (the counts are then asked for again).
 * Counts, with the server's total, and additions are told to the guest screens on the event bus,
 * which reload what they show.
 */
public final class GuestCallback extends ResponseHandler {
    public final InviteGuestPresenter presenter;
    public final int kind;

    public GuestCallback(InviteGuestPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        switch (kind) {
            case 0: {
                InviteGuestActivity activity = (InviteGuestActivity) presenter.view;
                if (activity == null) {
                    return;
                }
                List guests = (List) data;
                if (presenter.lastId == 0) {
                    activity.guestList.clear();
                }
                if (guests != null) {
                    activity.guestList.addAll(guests);
                }
                activity.hasMore = guests != null && !guests.isEmpty();
                activity.guestAdapter.notifyDataSetChanged();
                return;
            }
            case 1:
                SharedCaches.cache.addItem(new GuestCountEvent(((GuestCountRetBean) data).getTotal()));
                return;
            case 2: {
                // The list reloads; the count event waits for the server's new total.
                SharedCaches.cache.addItem(new GuestListEvent());
                InviteGuestActivity activity = (InviteGuestActivity) presenter.view;
                if (activity != null) {
                    presenter.request(BasePresenter.api().getGuestGroupCount("" + activity.cardId), new GuestCallback(presenter, 1));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
