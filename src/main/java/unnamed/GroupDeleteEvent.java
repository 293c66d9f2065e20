package unnamed;

/**
 * Posted after a guest group was deleted.
 */
public class GroupDeleteEvent {
}
