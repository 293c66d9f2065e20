package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for an image picker library's internal thumbnail lookup: the MediaStore thumbnail rows
 * of a picked image.
 */
public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
