package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for the tag manager interpreter's boolean value (a null boolean is false).
 */
public class ScriptBoolean implements ScriptValue {
    public final Boolean value;

    public ScriptBoolean(Boolean value) {
        this.value = value == null ? Boolean.FALSE : value;
    }

    @Override
    public String asString() {
        return value.toString();
    }

    @Override
    public Boolean asBoolean() {
        return value;
    }

    @Override
    public Double asNumber() {
        return value ? 1.0d : 0.0d;
    }

    @Override
    public Iterator keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        if ("toString".equals(memberName)) {
            return new StringValue(asString());
        }
        throw new IllegalArgumentException(memberName + " is not a boolean function here");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptBoolean && value.equals(((ScriptBoolean) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
