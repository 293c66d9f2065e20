package unnamed;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's menu callbacks (MenuBuilder.Callback and MenuPresenter.Callback) as the
 * merged classes implement them; each implementer overrides the calls of its own role.
 */
public interface PopupListener {
    default boolean onMenuItemSelected(PopupState menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(PopupState menu) {
    }

    /** MenuPresenter.Callback.onCloseMenu. */
    default void onPanelChanged(PopupState menu, boolean allMenusAreClosing) {
    }

    /** MenuPresenter.Callback.onOpenSubMenu. */
    default boolean onPanelOpened(PopupState subMenu) {
        return false;
    }

    default void onMenuClosed(PopupState menu) {
    }

    /** The same callbacks as told with a toolbar's menu model. */
    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return onMenuItemSelected((PopupState) menu, item);
    }

    default void onMenuModeChange(MenuModel menu) {
        onMenuModeChange((PopupState) menu);
    }
}
