package unnamed;

/**
 * Stand-in for Compose's FiniteAnimationSpec: an animation that ends (a tween or a spring).
 */
public interface FiniteSpec {
}
