package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: a thin wrapper over the platform
 * database (delegate) with the transaction calls Room's invalidation tracker makes.
 */
public final class SqliteDatabaseHandle {
    public final Object delegate;

    public SqliteDatabaseHandle(SQLiteDatabase database) {
        this.delegate = database;
    }

    private SQLiteDatabase db() {
        return (SQLiteDatabase) delegate;
    }

    public Cursor query(SqlQuery query) {
        return db().rawQuery(query.sql, null);
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }
}
