package unnamed;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's InvalidationTracker as ActionRunnable (kinds 26 and its helper) reads it:
 * the database, the refresh flag, the observers and the table refresher.
 */
public final class TableChangeTracker {
    public final WorkDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap<Object, TableObserverEntry> observers = new SafeIterableMap<>();
    public final Refresher refresher = new Refresher();
    public boolean initialized;

    public TableChangeTracker(WorkDatabase database) {
        this.database = database;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Re-reads the tables after a change was logged; counts how often it ran. */
    public static final class Refresher {
        public int refreshCount;

        public void refreshTables() {
            refreshCount++;
        }
    }
}
