package unnamed;

/**
 * Stand-in for a library's scheduled-tick handle.
 */
public class TickResult {
}
