package unnamed;

/**
 * Stand-in for appcompat's internal record of one showing cascading menu.
 */
public class MenuInfo {
    public PopupState menu;

    public MenuInfo(PopupState menu) {
        this.menu = menu;
    }
}
