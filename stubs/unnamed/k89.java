package unnamed;

/**
 * Stand-in for a mobile-ads listener event type.
 */
public class k89 {
}
