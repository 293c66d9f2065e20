package unnamed;

/**
 * Stand-in for the result of an action a merged callback hands to the UI thread.
 */
public class ActionResult {
}
