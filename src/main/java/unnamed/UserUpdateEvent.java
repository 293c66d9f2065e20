package unnamed;

/**
 * Posted when the stored user changed, so the home screen refreshes it.
 */
public class UserUpdateEvent {
}
