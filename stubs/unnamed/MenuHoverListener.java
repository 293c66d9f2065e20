package unnamed;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's internal menu-item hover listener of a cascading popup menu.
 */
public interface MenuHoverListener {
    void onItemHoverEnter(PopupState menu, MenuEntry item);

    /** Hover left the item: cancels what onItemHoverEnter scheduled. */
    void removeCallbacks(PopupState menu, MenuItem item);
}
