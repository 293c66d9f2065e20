package unnamed;

import vip.invit.anna.mvp.ui.ShareActivity;

/**
 * The buttons of the share screen's "needs file and audio permission" box: confirm opens the
 * app's system settings, where the permissions can be granted; cancel only closes the box.
 */
public final class PermissionDialogListener implements TipDialogListener {
    public final ShareActivity activity;
    /** The screen's permission helper (RxPermissions' fragment holder). */
    public final Holder permissions;

    /** Kind 5: the screen that needs the storage permission, and what continues once it is granted. */
    public android.app.Activity requester;
    public io.reactivex.functions.Consumer granted;

    public PermissionDialogListener(int kind, android.app.Activity requester, io.reactivex.functions.Consumer granted,
            boolean unused) {
        this(null, null, unused);
        this.requester = requester;
        this.granted = granted;
    }

    public PermissionDialogListener(ShareActivity activity, Holder permissions, boolean unused) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        if (requester != null) {
            new Holder(requester).requestEachPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(granted, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
            return;
        }
        activity.openAppSettings();
    }

    @Override
    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
