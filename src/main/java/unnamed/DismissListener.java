package unnamed;

import android.app.Dialog;

/** The cancel button of a bottom box (kind 4: the flip-speed box): closes the box. */
public final class DismissListener extends DismissClickListener {

    public DismissListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
