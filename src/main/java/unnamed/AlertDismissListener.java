/*
 * Dialog button listener that passes every click, with its dialog and button index, straight to
 * AlertDisplayer.DefaultAlertDisplayer.a.
 */
package unnamed;

import android.content.DialogInterface;

import com.stripe.android.view.AlertDisplayer;

public final class AlertDismissListener implements DialogInterface.OnClickListener {
    public AlertDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, i);
    }
}
