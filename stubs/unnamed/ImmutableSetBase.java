package unnamed;

/**
 * Stand-in for Guava's ImmutableSet as the merged map views (EntrySetView) extend it: the
 * project's SimpleImmutableSet with Guava's copyIntoArray name and a list view that is an
 * ImmutableListBase.
 */
public abstract class ImmutableSetBase extends SimpleImmutableSet {
    /** Copies the elements into target from position 0; returns how many were copied. */
    public abstract int copyIntoArray(Object[] target);

    @Override
    public final int copyInto(Object[] target) {
        return copyIntoArray(target);
    }

    @Override
    public abstract ImmutableListBase createAsList();

    @Override
    public ImmutableListBase asList() {
        return (ImmutableListBase) super.asList();
    }
}
