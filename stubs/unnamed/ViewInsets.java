package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx's WindowInsetsCompat as the merged window-insets listeners read it: the
 * system window insets on each side.
 */
public class ViewInsets {
    public final WindowInsetsCompat insets;

    public ViewInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }
}
