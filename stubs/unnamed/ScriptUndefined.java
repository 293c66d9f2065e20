package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for the tag manager interpreter's undefined value.
 */
public final class ScriptUndefined implements ScriptValue {
    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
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
        throw new IllegalStateException("Cannot read property " + memberName + " of undefined");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptUndefined;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
