package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

/**
 * Stand-in for WorkManagerImpl (work-runtime is not on the class path): the process-wide instance
 * and its database, which ConstraintTrackingWorker reads its work spec from.
 */
public final class WorkManagerCore {
    private static WorkManagerCore instance;
    public final WorkDatabase workDatabase;

    private WorkManagerCore(Context context) {
        this.workDatabase = new WorkDatabase(SQLiteDatabase.create(null));
    }

    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerCore(context);
        }
        return instance;
    }
}
