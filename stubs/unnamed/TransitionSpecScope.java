package unnamed;

/**
 * Stand-in for Compose's ContentTransform as AnimatedContent reads it: its size transform state.
 */
public class TransitionSpecScope {
    public final MutableValueState sizeTransform = new MutableValueState(null);
}
