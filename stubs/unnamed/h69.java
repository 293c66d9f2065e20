package unnamed;

/**
 * Stand-in for the mobile-ads listener-notifier event key.
 */
public class h69 {
}
