package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the touch-outside handling of an AppCompat/Material dialog (its outside-click
 * listener): whether it may be cancelled, and the theme's closeOnTouchOutside once read.
 */
public class CancelableDialog extends Dialog {
    public boolean cancelable = true;
    public boolean touchOutsideChecked;
    public boolean cancelOnTouchOutside;

    public CancelableDialog(Context context) {
        super(context);
    }
}
