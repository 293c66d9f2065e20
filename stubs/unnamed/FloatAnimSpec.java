package unnamed;

/**
 * Stand-in for Jetpack Compose's FloatAnimationSpec (not on the class path): the spring or tween
 * spec of one float that a vectorized spec (ComponentHolder) applies to every dimension.
 */
public interface FloatAnimSpec {
}
