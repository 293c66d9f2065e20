package unnamed;

/**
 * Stand-in for Compose's FiniteAnimationSpec of a fade's alpha (not on the class path).
 */
public interface FadeSpec {
}
