package unnamed;

/**
 * Stand-in for Guava's RegularImmutableList: the array-backed FrozenList.
 */
public final class ArrayFrozenList<E> extends FrozenList<E> {
    /** The empty list. */
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList<>(new Object[0]);

    ArrayFrozenList(Object[] items) {
        super(items);
    }
}
