package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Stand-in for the data-transport SQLiteEventStore. No transport database is kept here, so it
 * holds no events.
 */
public final class EventStoreDb {
    public StoreConfig config = new StoreConfig();
    public SQLiteDatabase database;

    public ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        return new ArrayList();
    }

    /** The ids as an SQL IN list, for example "(1,2,3)". */
    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void recordDroppedEvents(long count, EventDropReason reason, String key) {
    }
}
