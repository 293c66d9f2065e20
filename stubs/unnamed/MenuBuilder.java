package unnamed;

/**
 * Stand-in for appcompat's ActionMenuView menu-builder callback: target is the Toolbar it belongs
 * to.
 */
public class MenuBuilder {
    public Object target;
}
