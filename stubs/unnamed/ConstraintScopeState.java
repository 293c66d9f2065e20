package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ConstraintLayout-compose's State: the layout direction and the reference of each
 * widget id.
 */
public class ConstraintScopeState {
    public LayoutDir layoutDirection;
    private final Map<Object, ConstraintRef> references = new HashMap<>();

    public ConstraintRef constraintsFor(Object id) {
        ConstraintRef reference = references.get(id);
        if (reference == null) {
            reference = new ConstraintRef(id);
            references.put(id, reference);
        }
        return reference;
    }
}
