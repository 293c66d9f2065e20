package unnamed;

/**
 * Posted after a sign-in stored the user, so screens that show the account reload it.
 */
public class LoginEvent {
}
