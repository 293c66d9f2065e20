package unnamed;

/**
 * Posted after a guest group was created or edited, so group lists reload.
 */
public class GroupUpdateEvent {
}
