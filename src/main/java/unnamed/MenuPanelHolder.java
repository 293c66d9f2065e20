package unnamed;

/**
 * Immutable holder of a panel host, its menu and a feature id.
 */
public final class MenuPanelHolder {
    public final int featureId;
    public final PopupState menu;
    public final PanelHost menuHost;

    public MenuPanelHolder(PanelHost panelHost, PopupState popupState, int i) {
        this.menuHost = panelHost;
        this.menu = popupState;
        this.featureId = i;
    }
}
