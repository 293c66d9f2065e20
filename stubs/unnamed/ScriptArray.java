package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the tag manager interpreter's array value: elements by index, undefined past the
 * end; set past the end grows the array.
 */
public class ScriptArray implements ScriptValue {
    public final List<ScriptValue> elements = new ArrayList<>();

    public int length() {
        return elements.size();
    }

    public ScriptValue get(int index) {
        if (index < 0 || index >= elements.size()) {
            return ScriptValue.UNDEFINED;
        }
        ScriptValue value = elements.get(index);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    public void set(int index, ScriptValue value) {
        while (elements.size() <= index) {
            elements.add(ScriptValue.UNDEFINED);
        }
        elements.set(index, value);
    }

    @Override
    public String asString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            ScriptValue value = get(i);
            if (!(value instanceof ScriptUndefined) && !(value instanceof ScriptNull)) {
                text.append(value.asString());
            }
        }
        return text.toString();
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double asNumber() {
        if (elements.isEmpty()) {
            return 0.0d;
        }
        return elements.size() == 1 ? get(0).asNumber() : Double.NaN;
    }

    @Override
    public Iterator keyIterator() {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            keys.add(String.valueOf(i));
        }
        return keys.iterator();
    }

    /**
     * Every member name throws here, whereas the tag manager interpreter's arrays answer calls
     * such as push, join and toString, so array method calls cannot run against this stub.
     */
    @Override
    public ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        throw new IllegalArgumentException("TypeError: " + memberName + " is not a function");
    }
}
