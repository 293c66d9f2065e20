package unnamed;

import android.view.MenuItem;

/**
 * Stand-in for the holder of a window's menu callback (Window.Callback.onMenuItemSelected).
 */
public class MenuCallbackHolder {
    public Callback callback;

    /** The window callback. */
    public interface Callback {
        boolean onMenuItemSelected(int featureId, MenuItem item);
    }
}
