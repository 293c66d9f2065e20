package unnamed;

/**
 * Posted after a guest group was deleted.
 * It is a {@link GroupEvent}, which the group screen listens for.
 */
public class GroupDeleteEvent extends GroupEvent {
}
