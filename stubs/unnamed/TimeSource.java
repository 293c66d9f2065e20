package unnamed;

/**
 * Stand-in for a library's clock (not on the class path) that a ContextRouter hands to its event
 * dispatcher. Nothing calls members of it.
 */
public interface TimeSource {
}
