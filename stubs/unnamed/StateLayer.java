package unnamed;

/**
 * Stand-in for Compose material's ripple StateLayer: whether it is bounded and its animated
 * alpha.
 */
public class StateLayer {
    public final ColorSource colorSource;
    public final boolean bounded;
    public final Object alphaState = new AnimatedValue();

    public StateLayer(ColorSource colorSource, boolean bounded) {
        this.colorSource = colorSource;
        this.bounded = bounded;
    }
}
