package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx Toolbar's private menu state, which the merged menu callback reads under
 * obfuscated names: d is the menu view (z its overflow presenter), M the menu host helper (its
 * menu providers), V the menu builder callback.
 */
public class ToolbarInternals {
    public MenuViewState d = new MenuViewState();
    public MenuHostState M = new MenuHostState();
    public MenuCallback V;

    /** The toolbar's ActionMenuView: its presenter. */
    public static class MenuViewState {
        public OverflowPresenter z;
    }

    /** The toolbar's MenuHostHelper: its menu providers. */
    public static class MenuHostState {
        public final CopyOnWriteArrayList<MenuContributor> menuProviders = new CopyOnWriteArrayList<>();
    }
}
