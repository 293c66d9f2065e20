package unnamed;

/**
 * Stand-in for the holder of an animated float state (the progress the collector writes).
 */
public class AnimatedFloatHolder {
    public MutableValue progress;
}
