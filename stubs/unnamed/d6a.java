package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for protobuf-lite's AbstractProtobufList: d tells whether the list may still change.
 */
public abstract class d6a<E> extends AbstractList<E> implements k7a<E> {
    public boolean d = true;

    /** Throws unless the list is still mutable. */
    public final void ensureMutable() {
        if (!d) {
            throw new UnsupportedOperationException();
        }
    }
}
