package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's Splitter.SplittingIterator; it yields the sequence as one piece.
 */
public class SplitIterator implements Iterator<Object> {
    private CharSequence rest;

    /**
     * Strategy and splitter are ignored, so the whole sequence is one piece; Guava splits it at
     * each separator.
     */
    public SplitIterator(Object strategy, Object splitter, CharSequence sequence) {
        this.rest = sequence;
    }

    @Override
    public boolean hasNext() {
        return rest != null;
    }

    @Override
    public Object next() {
        if (rest == null) {
            throw new NoSuchElementException();
        }
        String piece = rest.toString();
        rest = null;
        return piece;
    }
}
