/*
 * Immutable holder that ties a popup menu window to its menu state and an integer feature id.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;

public final class MenuPanelHolder {
    public final int featureId;
    public final PopupState menu;
    public final MenuPopupWindow menuHost;

    public MenuPanelHolder(MenuPopupWindow panelHost, PopupState popupState, int i) {
        this.menuHost = panelHost;
        this.menu = popupState;
        this.featureId = i;
    }
}
