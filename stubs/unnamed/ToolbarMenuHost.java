package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for appcompat's ToolbarActionBar as its menu callback reads it: the decor toolbar and
 * the window callback.
 */
public class ToolbarMenuHost {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    /** Stand-in for ToolbarWidgetWrapper: the toolbar it wraps. */
    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
