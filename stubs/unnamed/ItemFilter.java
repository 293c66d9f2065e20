package unnamed;

/**
 * Stand-in for Guava's Predicate as the filtered collections use it: whether an element belongs.
 */
public interface ItemFilter {
    boolean accept(Object element);
}
