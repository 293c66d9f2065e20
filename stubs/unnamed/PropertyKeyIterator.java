package unnamed;

import java.util.Iterator;

/**
 * Stand-in for the tag manager interpreter's iterator over an object's property names, giving
 * each name as a string value.
 */
public final class PropertyKeyIterator implements Iterator<ScriptValue> {
    private final Iterator<?> keys;

    public PropertyKeyIterator(Iterator<?> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public ScriptValue next() {
        return new StringValue(String.valueOf(keys.next()));
    }
}
