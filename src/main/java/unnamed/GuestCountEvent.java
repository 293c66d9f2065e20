package unnamed;

/**
 * Asks the guest screens to reload the guest counts.
 */
public class GuestCountEvent {
}
