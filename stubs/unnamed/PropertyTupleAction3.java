package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend lambda inside Mavericks' subscribe helper for 3 properties: spreads
 * a tuple of 3 values (see PropertyTupleFlow3) into the subscriber's action.
 */
public final class PropertyTupleAction3 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PropertyAction3 action;
    public final Continuation<?> completion;
    public final int kind;

    public PropertyTupleAction3(PropertyAction3 action, Continuation<?> completion, int kind) {
        this.action = action;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tuple, Continuation<? super Unit> continuation) {
        List<?> values = (List<?>) tuple;
        return action.invoke(values.get(0), values.get(1), values.get(2), continuation);
    }
}
