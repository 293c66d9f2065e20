package unnamed;

/**
 * Posted after a guest was deleted.
 */
public class GuestDeleteEvent {
}
