package unnamed;

import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;

/** The confirm button of the group edit screen's "delete this group?" box: deletes the group. */
public final class EditGroupDeleteListener implements TipDialogListener {
    public final GuestEidtGroupActivity activity;

    public EditGroupDeleteListener(GuestEidtGroupActivity activity) {
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        if (activity.group == null) {
            // A group not saved yet has nothing to delete on the server.
            activity.finish();
            return;
        }
        GuestPresenter presenter = (GuestPresenter) activity.presenter;
        presenter.showLoading();
        presenter.request(BasePresenter.api().deleteGuestGroup("" + activity.cardId, activity.group.getId()),
                new GuestObserver(presenter, GuestObserver.DELETED));
    }
}
