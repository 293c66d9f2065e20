package unnamed;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's ActionMenuView internals that its menu callbacks read: the presenter
 * callback, the menu-builder callback and the window menu callback holder.
 */
public class MenuViewState {
    public PopupListener presenterCallback;
    public MenuBuilder menuCallback;
    public MenuCallbackHolder callbackHolder;

    /** Hands a selected item to the window's menu callback; false when there is none. */
    public boolean dispatchMenuItem(MenuItem item) {
        return callbackHolder != null && callbackHolder.callback != null
                && callbackHolder.callback.onMenuItemSelected(0, item);
    }
}
