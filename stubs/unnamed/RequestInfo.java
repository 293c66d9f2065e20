package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the media player's MediaItem.RequestMetadata (the URI, search query and extras that
 * asked for a media item) and its bundle keys.
 */
public final class RequestInfo implements BundleSerializable {
    public static final String KEY_MEDIA_URI = "0";
    public static final String KEY_SEARCH_QUERY = "1";
    public static final String KEY_EXTRAS = "2";

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestInfo(RequestInfoBuilder builder) {
        this.mediaUri = builder.mediaUri;
        this.searchQuery = builder.searchQuery;
        this.extras = builder.extras;
    }
}
