package unnamed;

/**
 * Stand-in for Compose's Animatable as the ripple reads it: its current value.
 */
public class AnimatedValue {
    public Object value = 0.0f;

    public Object getValue() {
        return value;
    }
}
