package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tag manager interpreter's variable scope: names bound to script values, looked
 * up through the enclosing scopes.
 */
public class ScriptScope {
    public final ScriptScope parent;
    private final Map<String, ScriptValue> values = new HashMap<>();

    public ScriptScope(ScriptScope parent) {
        this.parent = parent;
    }

    /** The value bound to the name here or in an enclosing scope, or undefined. */
    public ScriptValue lookup(String name) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.values.get(name);
            if (value != null) {
                return value;
            }
        }
        return ScriptValue.UNDEFINED;
    }

    /** Binds the name in the scope that already holds it, or here. */
    public void assign(String name, ScriptValue value) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        this.values.put(name, value);
    }
}
