package unnamed;

/**
 * Stand-in for a library's mutable state cell (not on the class path) that a ContextRouter makes
 * at its start and wraps in a StateWrapper. Nothing reads members of it.
 */
public final class StateCell {
}
