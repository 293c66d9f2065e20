package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for the tag manager's script value type (the values its small JavaScript-like
 * interpreter works on), with the shared undefined and null values.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new ScriptUndefined();
    ScriptValue NULL_VALUE = new ScriptNull();
    /** The null value, which converts to an empty string. */
    ScriptValue EMPTY = NULL_VALUE;
    /** What a missing entity converts to. */
    ScriptValue MISSING_VALUE = UNDEFINED;
    /** What a string entity without a value converts to. */
    ScriptValue UNSET_STRING_VALUE = new StringValue("");

    String asString();

    Boolean asBoolean();

    Double asNumber();

    Iterator keyIterator();

    ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args);

    default ScriptValue toPrimitive() {
        return this;
    }

    default String stringValue() {
        return asString();
    }

    default Boolean booleanValue() {
        return asBoolean();
    }

    default Double numberValue() {
        return asNumber();
    }
}
