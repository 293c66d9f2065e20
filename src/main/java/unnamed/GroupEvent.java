package unnamed;

/**
 * Posted after a guest group changed.
 */
public class GroupEvent {
}
