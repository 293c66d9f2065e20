// Stand-in for WorkManager's WorkDatabase (androidx.work.impl); see the class comment.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.SqlQuery;
import unnamed.SqliteDatabaseHandle;
import unnamed.WorkSpecEntry;

/**
 * Stand-in for WorkManager's Room database (work-runtime is served but not on the class path:
 * there it is an abstract Room database with none of these members), with the
 * members the merged runnables reach under their obfuscated names: h close lock, c open helper,
 * f write-ahead flag, i(query) raw query, n() the work-spec table.
 */
public class WorkDatabase {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public final OpenHelper c;
    public boolean f;
    private final SpecDao specs = new SpecDao();

    public WorkDatabase(SQLiteDatabase database) {
        this.c = new OpenHelper(new SqliteDatabaseHandle(database));
    }

    public Cursor i(SqlQuery query) {
        return c.w().query(query);
    }

    public SpecDao n() {
        return specs;
    }

    /** The open helper; w() is getWritableDatabase. */
    public static final class OpenHelper {
        private final SqliteDatabaseHandle handle;

        public OpenHelper(SqliteDatabaseHandle handle) {
            this.handle = handle;
        }

        public SqliteDatabaseHandle w() {
            return handle;
        }
    }

    /** The work-spec table; o(id) is getWorkSpec. */
    public static final class SpecDao {
        public final Map<String, WorkSpecEntry> specs = new HashMap<>();

        public WorkSpecEntry o(String id) {
            return specs.get(id);
        }
    }
}
