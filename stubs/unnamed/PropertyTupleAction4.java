package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend lambda inside Mavericks' subscribe helper for 4 properties: spreads
 * a tuple of 4 values (see PropertyTupleFlow4) into the subscriber's action.
 */
public final class PropertyTupleAction4 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PropertyAction4 action;
    public final Continuation<?> completion;
    public final int kind;

    public PropertyTupleAction4(PropertyAction4 action, Continuation<?> completion, int kind) {
        this.action = action;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tuple, Continuation<? super Unit> continuation) {
        List<?> values = (List<?>) tuple;
        return action.invoke(values.get(0), values.get(1), values.get(2), values.get(3), continuation);
    }
}
