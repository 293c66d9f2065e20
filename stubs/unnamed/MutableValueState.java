package unnamed;

/**
 * Stand-in for Compose's snapshot mutable state: a MutableValue holding one value (no snapshot
 * system here, so a set value is read back directly).
 */
public class MutableValueState implements MutableValue {
    private volatile Object value;

    public MutableValueState(Object value) {
        this.value = value;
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
