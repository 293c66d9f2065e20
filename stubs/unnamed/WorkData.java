package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's Data (work-runtime is not on the class path): the key/value output of
 * a unit of work, compared by its values.
 */
public final class WorkData {
    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkData && values.equals(((WorkData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}
