package unnamed;

import java.util.Iterator;

/**
 * Stand-in for androidx.arch SafeIterableMap's iterator over (observer, wrapper) entries, as
 * Room's invalidation tracker walks it.
 */
public abstract class ObserverIterator implements Iterator {
}
