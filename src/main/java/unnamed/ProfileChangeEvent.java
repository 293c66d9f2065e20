package unnamed;

/**
 * Posted when the user's profile changed.
 */
public class ProfileChangeEvent {
}
