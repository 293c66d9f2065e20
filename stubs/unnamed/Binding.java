package unnamed;

/**
 * Stand-in for a library binding (a cache or registry that a binding set combines).
 */
public interface Binding {
}
