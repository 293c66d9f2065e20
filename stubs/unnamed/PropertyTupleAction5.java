package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend lambda inside Mavericks' subscribe helper for 5 properties: spreads
 * a tuple of 5 values (see PropertyTupleFlow5) into the subscriber's action.
 */
public final class PropertyTupleAction5 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PropertyAction5 action;
    public final Continuation<?> completion;
    public final int kind;

    public PropertyTupleAction5(PropertyAction5 action, Continuation<?> completion, int kind) {
        this.action = action;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tuple, Continuation<? super Unit> continuation) {
        List<?> values = (List<?>) tuple;
        return action.invoke(values.get(0), values.get(1), values.get(2), values.get(3), values.get(4), continuation);
    }
}
