package unnamed;

/**
 * Stand-in for Compose's WindowInsetsHolder: its insets listener and how many views use it.
 */
public class InsetsHolder {
    public InsetsListener insetsListener;
    public int attachCount;
}
