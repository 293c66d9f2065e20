package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the Compose lambda that asks a parent SaveableStateRegistry whether a value can be
 * saved; with no parent every value can.
 */
public final class RegistryCheckLambda extends Lambda implements Function1 {
    public final int kind;
    public final StateRegistry parent;

    public RegistryCheckLambda(StateRegistry parent, int kind) {
        super(1);
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object value) {
        return parent == null || parent.canBeSaved(value);
    }
}
