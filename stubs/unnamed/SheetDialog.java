package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for material's BottomSheetDialog as its insets listener reads it: the sheet's
 * behavior, its root view and the edge-to-edge callback it has added.
 */
public class SheetDialog extends Dialog {
    public BottomSheetBehavior behavior;
    public View rootView;
    public EdgeInsetsCallback edgeToEdgeCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
