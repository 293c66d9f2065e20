package unnamed;

/**
 * Stand-in for VectorDrawableCompat's VObject: the base of the drawable's groups and paths.
 */
public abstract class PathBase {
}
