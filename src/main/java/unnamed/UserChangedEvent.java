package unnamed;

/**
 * Posted when the user's paid state changed after a payment.
 */
public class UserChangedEvent {
}
