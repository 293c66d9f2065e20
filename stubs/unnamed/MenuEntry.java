package unnamed;

/**
 * Stand-in for appcompat's internal menu item of a cascading popup menu.
 */
public class MenuEntry {
    public int itemId;
}
