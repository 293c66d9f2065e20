package unnamed;

/**
 * Stand-in for the handler a library's ContextRouter routes to (not identified, not on the class
 * path). Nothing calls members of it.
 */
public interface RouteHandler {
}
