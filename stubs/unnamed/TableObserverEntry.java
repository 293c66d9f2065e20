package unnamed;

import java.util.Set;

/** Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer and the tables it watches. */
public final class TableObserverEntry {
    public final Set<String> tableNames;

    public TableObserverEntry(Set<String> tableNames) {
        this.tableNames = tableNames;
    }
}
