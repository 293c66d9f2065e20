package unnamed;

import java.util.Iterator;

/**
 * Stand-in for Guava's UnmodifiableIterator under this project's ImmutableList copy: an iterator
 * whose remove always throws.
 */
public abstract class ImmutableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
