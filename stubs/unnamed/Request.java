package unnamed;

/**
 * Stand-in for Compose's TwoWayConverter, the request that an animation spec is vectorized for.
 */
public interface Request {
}
