package unnamed;

/**
 * Stand-in for the Compose node whose placement reads an animated value (a z-index or an offset).
 */
public class AnimatedValueHolder {
    public final MutableValueState animatedValue = new MutableValueState(0.0f);
}
