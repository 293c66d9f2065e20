package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the media player's MediaItem.RequestMetadata.Builder (a merged builder class; the
 * constructor's kind and flag select that role): the values that the bundle reader fills in.
 */
public final class RequestInfoBuilder {
    public final int kind;
    public final boolean flag;
    public Uri mediaUri;
    public String searchQuery;
    public Bundle extras;

    public RequestInfoBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
