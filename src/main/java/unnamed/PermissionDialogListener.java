package unnamed;

import vip.invit.anna.mvp.ui.ShareActivity;

/**
 * The buttons of the share screen's "needs file and audio permission" box: confirm opens the
 * app's system settings, where the permissions can be granted; cancel only closes the box.
 */
public final class PermissionDialogListener implements DialogListener {
    public final ShareActivity activity;
    /** The screen's permission helper (RxPermissions' fragment holder). */
    public final Holder permissions;

    public PermissionDialogListener(ShareActivity activity, Holder permissions, boolean unused) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        activity.openAppSettings();
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
