package unnamed;

/**
 * Stand-in for a library internal that ContextualListener's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class DispatchClock {
}
