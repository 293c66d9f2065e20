package unnamed;

/**
 * Stand-in for the adapter that a menu host wraps each MenuProvider in: host prepares the menu.
 */
public class MenuContributorAdapter implements MenuContributor {
    public final MenuPrepareHost host;

    public MenuContributorAdapter(MenuPrepareHost host) {
        this.host = host;
    }
}
