package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the mapped flow inside Mavericks' subscribe helper for 2 properties: each state
 * becomes the list of the 2 properties' values.
 */
public final class PropertyTupleFlow2 implements Flow<List<Object>> {
    public final int kind;
    private final Flow<List<Object>> tuples;

    public PropertyTupleFlow2(Flow<?> stateFlow, KProperty1<?, ?> prop1, KProperty1<?, ?> prop2, int kind) {
        this.kind = kind;
        this.tuples = FlowOperators.propertyTuples(stateFlow, prop1, prop2);
    }

    @Override
    public Object collect(FlowCollector<? super List<Object>> collector, Continuation<? super Unit> continuation) {
        return tuples.collect(collector, continuation);
    }
}
