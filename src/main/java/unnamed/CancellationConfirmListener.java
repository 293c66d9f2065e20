package unnamed;

import vip.invit.anna.mvp.ui.AccountCancellationActivity;

/** The confirm button of the account-deletion box (kind 4): deletes the account on the server. */
public final class CancellationConfirmListener implements TipDialogListener {
    public final int kind;
    public final AccountCancellationActivity activity;

    public CancellationConfirmListener(int kind, AccountCancellationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        ((AccountPresenter) activity.presenter).closeAccount();
    }
}
