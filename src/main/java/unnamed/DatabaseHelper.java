package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context, String name, int version) {
        // An empty name becomes null, which SQLiteOpenHelper treats as an in-memory database. A
        // null name throws on equals.
        super(context, true == name.equals("") ? null : name, null, version);
    }

    /** The clock whose time is stored as the last metrics upload (the wall clock). */
    public WallClock lastUploadTime = System::currentTimeMillis;

    /**
     * The stored event records that the filter selects. The transport SDK's event table is not
     * kept in this database, so there are none.
     */
    public Iterable<MetricRecord> query(QueryFilter filter) {
        return java.util.Collections.emptyList();
    }
}
