package unnamed;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's MenuBuilder.Callback item selection.
 */
public interface MenuItemListener {
    boolean onMenuItemSelected(PopupState menu, MenuItem item);
}
