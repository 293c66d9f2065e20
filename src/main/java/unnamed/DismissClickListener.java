package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog: the "cancel" of the home screen's save-card sheet (kind 2) and the "free"
 * button of the share screen's remove-ads dialog (kind 3). DialogClickListener and
 * DismissListener are this button under the names that other boxes use.
 */
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
