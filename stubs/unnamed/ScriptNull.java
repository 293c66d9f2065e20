package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for the tag manager interpreter's null value.
 */
public final class ScriptNull implements ScriptValue {
    @Override
    public String asString() {
        return "null";
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double asNumber() {
        return 0.0d;
    }

    @Override
    public Iterator keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        throw new IllegalStateException("Cannot read property " + memberName + " of null");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptNull;
    }

    @Override
    public int hashCode() {
        return 2;
    }
}
