package unnamed;

/**
 * Stand-in for Compose's vectorized animation spec that an animation spec makes.
 */
public interface Product {
}
