package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * The buttons of the dialog that asks whether to go on after a certificate error in a web page:
 * even kinds (0, 2, ... 12, one pair a screen) are "cancel" and stop loading the page; odd kinds
 * are "ok" and go on, as the user chose.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;
    public final int kind;

    public DialogButtonListener(SslErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind % 2 == 1) {
            handler.proceed();
        } else {
            handler.cancel();
        }
        dialog.dismiss();
    }
}
