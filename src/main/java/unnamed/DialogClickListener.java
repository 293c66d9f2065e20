package unnamed;

import android.app.Dialog;

/** The cancel button of a bottom box (kind 1): closes the box. */
public final class DialogClickListener extends DismissClickListener {

    public DialogClickListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
