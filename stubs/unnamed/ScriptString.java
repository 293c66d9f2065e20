package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the tag manager interpreter's string value. Its keys are the character indexes;
 * string members are not interpreted here.
 */
public class ScriptString implements ScriptValue {
    public final String value;

    public ScriptString(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public Boolean asBoolean() {
        return !value.isEmpty();
    }

    @Override
    public Double asNumber() {
        if (value.isEmpty()) {
            return 0.0d;
        }
        try {
            // Double.valueOf also accepts Java-only forms such as 1d, 2f or 0x1p3, which
            // JavaScript's Number conversion turns into NaN.
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Iterator keyIterator() {
        return new Iterator<ScriptValue>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < value.length();
            }

            @Override
            public ScriptValue next() {
                if (index >= value.length()) {
                    throw new NoSuchElementException();
                }
                return new StringValue(Integer.toString(index++));
            }
        };
    }

    @Override
    public ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        throw new IllegalArgumentException(memberName + " is not a string function here");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptString && value.equals(((ScriptString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
