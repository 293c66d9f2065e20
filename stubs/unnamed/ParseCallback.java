package unnamed;

/**
 * Stand-in for the container parser's callback that a parsed chunk reports to.
 */
public interface ParseCallback {
}
