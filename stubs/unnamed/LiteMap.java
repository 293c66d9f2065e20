package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for protobuf-lite's MapFieldLite: a map field of a message, mutable until the message
 * is built (isMutable), copied before a frozen one is changed.
 */
public class LiteMap extends LinkedHashMap<Object, Object> {
    public boolean isMutable = true;

    public LiteMap() {
    }

    public LiteMap(Map<?, ?> other) {
        super(other);
    }

    /** A mutable copy of this map. */
    public LiteMap mutableCopy() {
        return new LiteMap(this);
    }

    /** Throws when the map was frozen. */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        isMutable = false;
    }
}
