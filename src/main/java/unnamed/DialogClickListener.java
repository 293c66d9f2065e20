package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of a bottom box (kind 1): closes the box. DismissListener is the same button
 * under the name the flip-speed box uses.
 */
public class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
