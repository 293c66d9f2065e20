package unnamed;

/**
 * Asks guest lists to reload.
 */
public class GuestRefreshEvent {
}
