package unnamed;

/**
 * Posted when a sign-in screen finished signing the user in. It is a LoginEvent too, so the
 * screens that reload on a login hear every way of signing in.
 */
public class LoginSuccessEvent extends LoginEvent {
}
