package unnamed;

/**
 * Asks the guest list screens to reload their guests.
 */
public class GuestListEvent {
}
