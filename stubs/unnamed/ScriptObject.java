package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the tag manager interpreter's object value: named properties, undefined when
 * absent.
 */
public class ScriptObject implements ScriptValue {
    public final Map<String, ScriptValue> properties = new LinkedHashMap<>();

    public ScriptValue get(String key) {
        ScriptValue value = properties.get(key);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    public void put(String key, ScriptValue value) {
        properties.put(key, value == null ? ScriptValue.UNDEFINED : value);
    }

    @Override
    public String asString() {
        return "[object Object]";
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Iterator keyIterator() {
        return new ArrayList<>(properties.keySet()).iterator();
    }

    @Override
    public ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        throw new IllegalArgumentException("TypeError: " + memberName + " is not a function");
    }
}
