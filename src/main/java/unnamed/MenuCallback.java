package unnamed;

import android.view.Menu;

/**
 * Receives a tap on the home screen's menu row or on a category of its grid: the position in the
 * grid (0 for the menu row) and the menu action ("more", "vip", "ad"), and the toolbar's menu
 * mode changes.
 */
public interface MenuCallback {
    void onMenuClick(int position, String action);

    default void onMenuModeChange(Menu menu) {
    }
}
