package unnamed;

/**
 * Posted when the account changed (e.g. the email was activated), so the account screen refetches
 * it.
 */
public class AccountEvent {
}
