package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableSet under the name the merged collection classes use (its
 * members are package-private in Guava): a set that never changes, copies itself into an array
 * and can be given as an ImmutableList. Equality and hash follow the Set contract.
 */
public abstract class SimpleImmutableSet extends AbstractCollection implements Set {
    private ImmutableList asList;

    /** Copies the elements into target from position 0; returns how many were copied. */
    public abstract int copyInto(Object[] target);

    /** Makes the list view of this set (asList caches it). */
    public abstract ImmutableList createAsList();

    /** The elements as an immutable list, made once. */
    public ImmutableList asList() {
        ImmutableList list = asList;
        if (list == null) {
            list = createAsList();
            asList = list;
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        return SetUtils.equalsImpl(this, other);
    }

    @Override
    public int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
