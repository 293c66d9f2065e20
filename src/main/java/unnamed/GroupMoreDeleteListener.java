package unnamed;

import vip.invit.anna.mvp.ui.GuestGroupMoreActivity;

/** The confirm button of the group screen's "delete this group?" box: deletes the group. */
public final class GroupMoreDeleteListener implements TipDialogListener {
    public final GuestGroupMoreActivity activity;

    public GroupMoreDeleteListener(GuestGroupMoreActivity activity) {
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        GuestPresenter presenter = (GuestPresenter) activity.presenter;
        presenter.showLoading();
        presenter.request(BasePresenter.api().deleteGuestGroup("" + activity.cardId, activity.groupCount.getId()),
                new GuestObserver(presenter, GuestObserver.DELETED));
    }
}
