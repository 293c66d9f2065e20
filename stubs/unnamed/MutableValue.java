package unnamed;

/**
 * Stand-in for Compose's MutableState: a State whose value can be set.
 */
public interface MutableValue extends ValueState {
    void setValue(Object value);
}
