package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for Guava's compact singleton set used by the ads SDK: a set of exactly one element.
 */
public final class SingletonSet extends AbstractSet<Object> {
    public final Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
