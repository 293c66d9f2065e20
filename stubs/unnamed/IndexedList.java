package unnamed;

/**
 * Stand-in for Kotlin's read-only AbstractList as IndexedListIterator walks it: a list read by
 * index.
 */
public abstract class IndexedList extends java.util.AbstractList<Object> {
}
