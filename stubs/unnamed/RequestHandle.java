package unnamed;

/**
 * Stand-in for the handle of a library's active request.
 */
public class RequestHandle {
}
