package unnamed;

import vip.invit.anna.mvp.ui.TempletPreviewActivity;

/**
 * Handles the buttons of a ConfirmDialog for the screen named by kind. Kind 13: the template
 * preview's "create a card from this template?" box, whose target is the DispatchRunnable2 that
 * showed it; confirm creates the card.
 */
public final class ListenerDispatcher implements ConfirmDialogListener {
    public final int kind;
    public final Object target;

    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        if (kind == 13) {
            TempletPreviewActivity activity = ((PreviewHolder) ((DispatchRunnable2) target).target).activity;
            if (activity.templet != null) {
                ((TempletPresenter) activity.presenter).createCard(activity.templet.getId());
            }
        }
    }
}
