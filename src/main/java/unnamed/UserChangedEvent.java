package unnamed;

/**
 * Posted when the user's paid state changed after a payment.
 * It is a {@link UserChangeEvent}, which the user screens listen for.
 */
public class UserChangedEvent extends UserChangeEvent {
}
