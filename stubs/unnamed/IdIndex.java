package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a library's id index: entries that are added, a counter of them, and a snapshot
 * to read them from.
 */
public class IdIndex {
    /** Counts the entries. */
    public final Counter counter = new Counter();
    private final List<IdEntry> entries = new ArrayList<>();

    public synchronized void add(IdEntry entry) {
        entries.add(entry);
        counter.value.incrementAndGet();
    }

    public synchronized Snapshot snapshot() {
        return new Snapshot(new ArrayList<>(entries));
    }

    /** The number of entries. */
    public static final class Counter {
        final AtomicInteger value = new AtomicInteger();

        public int count() {
            return value.get();
        }
    }

    /** A fixed copy of the entries. */
    public static final class Snapshot {
        private final List<IdEntry> entries;

        Snapshot(List<IdEntry> entries) {
            this.entries = Collections.unmodifiableList(entries);
        }

        public List<IdEntry> entries() {
            return entries;
        }
    }
}
