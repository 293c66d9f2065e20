package unnamed;

import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.ActivateActivity;

/**
 * The confirm button of the account screen's "change email" box (kind 3): opens the screen that
 * binds a new address.
 */
public final class ResetEmailConfirmListener implements TipDialogListener {
    public final int kind;
    public final AccountActivity activity;

    public ResetEmailConfirmListener(int kind, AccountActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        activity.openActivity(null, ActivateActivity.class);
    }
}
