package unnamed;

/**
 * Posted after a new password was set.
 */
public class PasswordChangedEvent {
}
