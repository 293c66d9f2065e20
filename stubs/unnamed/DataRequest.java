package unnamed;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer's DataSpec as the split data source builds it: the uri, the position to
 * read from and the length to read (-1 for to the end).
 */
public class DataRequest {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataRequest(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
