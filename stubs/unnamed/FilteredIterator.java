package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the iterator of Guava's Iterators.filter under the merged classes' name: walks the
 * backing iterator and yields only the elements the filter accepts; it cannot remove.
 */
public final class FilteredIterator extends IteratorBase {
    private final Iterator source;
    private final ItemFilter filter;
    private Object nextElement;
    private boolean ready;

    public FilteredIterator(Iterator source, ItemFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (filter.accept(candidate)) {
                nextElement = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = nextElement;
        nextElement = null;
        return result;
    }
}
