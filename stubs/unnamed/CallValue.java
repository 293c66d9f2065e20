package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the tag manager interpreter's call value: a named call and its argument values. */
public final class CallValue implements ScriptValue {
    public final String name;
    public final List<ScriptValue> arguments;

    public CallValue(String name, List<ScriptValue> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public String asString() {
        return name;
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
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        throw new IllegalArgumentException("TypeError: " + memberName + " is not a function");
    }
}
