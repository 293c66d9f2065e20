package unnamed;

/**
 * Posted after a new password was set.
 * It is a {@link AccountEvent}, which the account screen listens for.
 */
public class PasswordChangedEvent extends AccountEvent {
}
