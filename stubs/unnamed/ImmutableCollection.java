package unnamed;

import java.util.AbstractCollection;

/**
 * Stand-in for Guava's ImmutableCollection under this project's ImmutableList copy: a collection
 * that never changes, can copy itself into an array and give itself as a list.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** Whether this is a view into a larger collection (copying it then saves memory). */
    public boolean isPartialView() {
        return false;
    }

    public abstract ImmutableIterator asIterator();

    public abstract ImmutableList asImmutableList();

    /** Copies the elements into destination from position; returns the position after them. */
    public abstract int copyInto(Object[] destination, int position);

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
