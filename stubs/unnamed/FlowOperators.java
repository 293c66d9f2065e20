package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for the kotlinx.coroutines flow operators that Mavericks' subscribe helpers use.
 */
public final class FlowOperators {
    private FlowOperators() {
    }

    /** Drops values equal to the one before (distinctUntilChanged). */
    public static <T> Flow<T> distinctValues(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Maps each state to the list of the given properties' values. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow<List<Object>> propertyTuples(Flow<?> stateFlow, KProperty1<?, ?>... properties) {
        Function2 transform = (state, continuation) -> {
            List<Object> values = new ArrayList<>(properties.length);
            for (KProperty1 property : properties) {
                values.add(property.get(state));
            }
            return values;
        };
        return FlowKt.map(stateFlow, transform);
    }
}
