package unnamed;

/**
 * Stand-in for Guava's ImmutableList as the merged map views (EntrySetView) use it: this project's
 * ImmutableList copy, with Guava's copyIntoArray name for copying from position 0.
 */
public abstract class ImmutableListBase extends ImmutableList {
    /** Copies the elements into target from position 0; returns how many were copied. */
    public int copyIntoArray(Object[] target) {
        return copyInto(target, 0);
    }
}
