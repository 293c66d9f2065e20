/*
 * Base class for named script objects whose properties live in a map keyed by string; subclasses
 * supply call. Converted to a primitive, the object gives its name as a string, true as a boolean
 * and NaN as a number. Equality and hashing use only the name, so two objects with the same name
 * are equal even if their properties differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class PropertyMapObject implements ScriptValue, PropertyContainer {
    public final HashMap properties = new HashMap();
    public final String name;

    public PropertyMapObject(String name) {
        this.name = name;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator keyIterator() {
        return new PropertyKeyIterator(this.properties.keySet().iterator());
    }

    public abstract ScriptValue call(ScriptContext context, List list);

    @Override
    public final boolean hasProperty(String key) {
        return this.properties.containsKey(key);
    }

    @Override
    public final ScriptValue getProperty(String key) {
        // A missing key gives ScriptValue.UNDEFINED, never null.
        return this.properties.containsKey(key) ? (ScriptValue) this.properties.get(key) : ScriptValue.UNDEFINED;
    }

    @Override
    public final void setProperty(String key, ScriptValue property) {
        // Setting null removes the key, so hasProperty then returns false.
        if (property == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, property);
        }
    }

    @Override
    public final ScriptValue invokeMember(String memberName, ScriptContext context, ArrayList args) {
        // Only toString is answered here with the name; every other member call goes to
        // SpUtils.callMember with the name wrapped as a StringValue.
        return "toString".equals(memberName) ? new StringValue(this.name) : SpUtils.callMember(this, new StringValue(memberName), context, args);
    }

    @Override
    public final int hashCode() {
        return this.name != null ? this.name.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyMapObject)) {
            return false;
        }
        PropertyMapObject o = (PropertyMapObject) obj;
        // Two distinct objects with null names are never equal, though both hash to 0.
        if (this.name != null ? this.name.equals(o.name) : false) {
            return true;
        }
        return false;
    }

    @Override
    public ScriptValue toPrimitive() {
        // Returns the object itself; this method is not final, so subclasses may override it.
        return this;
    }
}
