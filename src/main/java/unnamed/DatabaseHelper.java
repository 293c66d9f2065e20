package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context, String name, int version) {
        // An empty name becomes null, which SQLiteOpenHelper treats as an in-memory database. A
        // null name throws on equals.
        super(context, true == name.equals("") ? null : name, null, version);
    }
}
