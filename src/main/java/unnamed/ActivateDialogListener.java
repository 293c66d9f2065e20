package unnamed;

import vip.invit.anna.mvp.ui.ActivateActivity;

/**
 * The buttons of the activation screen's warning box (kind 2): "ok" leaves the screen without
 * activating; the other button ("activate now") only closes the box.
 */
public final class ActivateDialogListener implements TipDialogListener {
    public final int kind;
    public final ActivateActivity activity;

    public ActivateDialogListener(int kind, ActivateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        activity.finish();
    }

    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
