package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for appcompat's internal toolbar action bar, as its menu-invalidate runnable sees it:
 * the window callback that fills the options menu, and that menu.
 */
public class ToolbarPanel {
    public Window.Callback windowCallback;
    public Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
