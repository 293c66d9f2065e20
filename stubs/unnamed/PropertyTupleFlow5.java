package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the mapped flow inside Mavericks' subscribe helper for 5 properties: each state
 * becomes the list of the 5 properties' values.
 */
public final class PropertyTupleFlow5 implements Flow<List<Object>> {
    public final int kind;
    private final Flow<List<Object>> tuples;

    public PropertyTupleFlow5(Flow<?> stateFlow, KProperty1<?, ?> prop1, KProperty1<?, ?> prop2, KProperty1<?, ?> prop3, KProperty1<?, ?> prop4, KProperty1<?, ?> prop5, int kind) {
        this.kind = kind;
        this.tuples = FlowOperators.propertyTuples(stateFlow, prop1, prop2, prop3, prop4, prop5);
    }

    @Override
    public Object collect(FlowCollector<? super List<Object>> collector, Continuation<? super Unit> continuation) {
        return tuples.collect(collector, continuation);
    }
}
