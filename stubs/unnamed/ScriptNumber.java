package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for the tag manager interpreter's number value (a null number is NaN).
 */
public class ScriptNumber implements ScriptValue {
    public final Double value;

    public ScriptNumber(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    @Override
    public String asString() {
        double d = value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            return Long.toString((long) d);
        }
        // Non-integral values go through Double.toString, which gives forms such as 1.0E-7 where
        // JavaScript's number-to-string conversion gives 1e-7.
        return Double.toString(d);
    }

    @Override
    public Boolean asBoolean() {
        return !Double.isNaN(value) && value != 0.0d;
    }

    @Override
    public Double asNumber() {
        return value;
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
        throw new IllegalArgumentException(memberName + " is not a number function here");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptNumber && value.equals(((ScriptNumber) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
