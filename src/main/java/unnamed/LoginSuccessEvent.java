package unnamed;

/**
 * Posted when a sign-in screen finished signing the user in.
 */
public class LoginSuccessEvent {
}
