package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content payload (androidx ContentInfoCompat.Builder's shape): clip link URI, flags,
 * extras, then build.
 */
public interface ContentInfoBuilder {
    void setClipUri(Uri uri);

    void setContentFlags(int flags);

    void setExtras(Bundle extras);

    ContentPayload build();
}
