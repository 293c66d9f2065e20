package unnamed;

/**
 * Stand-in for Compose's FiniteAnimationSpec of an enter or exit transition (not on the class
 * path).
 */
public interface EnterExitSpec {
}
