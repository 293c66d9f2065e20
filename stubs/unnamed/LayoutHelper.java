package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose's TextLayout (the wrapper of android.text.Layout): the layout and the top
 * padding added above it.
 */
public class LayoutHelper {
    public final Layout layout;
    public final int topPadding;

    public LayoutHelper(Layout layout, int topPadding) {
        this.layout = layout;
        this.topPadding = topPadding;
    }
}
