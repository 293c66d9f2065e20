package unnamed;

/**
 * Stand-in name for Guava's UnmodifiableIterator (on the class path), under which the merged
 * collection classes use it: an iterator whose remove always throws.
 */
public abstract class IteratorBase extends com.google.common.collect.UnmodifiableIterator {
    protected IteratorBase() {
    }

    /** The merged classes pass their kind (which library flavour); it changes nothing here. */
    protected IteratorBase(int kind) {
    }
}
