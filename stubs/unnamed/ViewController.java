package unnamed;

import android.view.View;

/**
 * Stand-in for a material-components view helper that keeps a view clear of the window insets:
 * it holds the left, top and right insets, and update() pads the view by them.
 */
public class ViewController {
    public View view;
    public int left;
    public int top;
    public int right;

    public void update() {
        if (view != null) {
            view.setPadding(left, top, right, view.getPaddingBottom());
        }
    }
}
