package unnamed;

/**
 * Stand-in for an item of a holder's list, which may be the default item.
 */
public class ListItem {
    public boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }
}
