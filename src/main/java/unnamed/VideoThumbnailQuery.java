package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the MediaStore thumbnail rows of a picked video.
 */
public interface VideoThumbnailQuery {
    Cursor queryVideoThumbnail(Uri uri);
}
