package unnamed;

/**
 * Stand-in for a Google Play Billing library internal (no registry serves it) that the merged classes reach under this name; only the members they call. It never reports a purchase.
 */
public class GooglePlayConstants {
    public static final int minVersion = 12451000;
}
