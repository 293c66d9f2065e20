package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for material's BottomSheetDialog.EdgeToEdgeCallback: a sheet callback that knows the
 * sheet's view, the insets it was laid out with and its window.
 */
public class EdgeInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final ViewInsets insets;
    public Window window;

    public EdgeInsetsCallback(View bottomSheet, ViewInsets insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
