package unnamed;

import android.content.Context;

/**
 * The app's confirm box: a {@link TipDialog} (title, message, cancel and confirm buttons and their
 * handlers) under the name most screens use.
 */
public class ConfirmDialog extends TipDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }
}
