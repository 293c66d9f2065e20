package unnamed;

import vip.invit.anna.mvp.ui.AccountActivity;

/** The confirm button of the account screen's sign-out box (kind 3): signs out and closes it. */
public final class LogoutConfirmListener implements TipDialogListener {
    public final int kind;
    public final AccountActivity activity;

    public LogoutConfirmListener(int kind, AccountActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        ((AccountPresenter) activity.presenter).logout(false);
    }
}
