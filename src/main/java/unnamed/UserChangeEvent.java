package unnamed;

/**
 * Posted when the stored user changed.
 */
public class UserChangeEvent {
}
