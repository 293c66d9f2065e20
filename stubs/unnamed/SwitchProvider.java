package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Stand-in for a merged value provider handed to a saveable registry: it supplies the current
 * value of what it holds (kind 5 an object ref's element; a state's value; else the object).
 */
public final class SwitchProvider implements ValueSupplier {
    public final int kind;
    public final Object holder;

    public SwitchProvider(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object getValue() {
        Object value = holder instanceof Ref.ObjectRef ? ((Ref.ObjectRef) holder).element : holder;
        if (value instanceof ValueState) {
            return ((ValueState) value).getValue();
        }
        return value;
    }
}
