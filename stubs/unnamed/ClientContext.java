package unnamed;

/**
 * Stand-in for a Play services client context (unused by the callers).
 */
public class ClientContext {
}
