package unnamed;

/**
 * Stand-in for Compose's snapshot MutableState (what mutableStateOf returns): a value read and
 * set by composables, with the policy that says when two values are the same.
 */
public class MutableFlag implements MutableValue, ObservableState {
    public final Object policy;
    private Object value;

    public MutableFlag(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
