package unnamed;

import android.util.ArrayMap;

/**
 * The query parameters of a GlideHttpClient download, in the order they were put.
 */
public class RequestParams {
    public final ArrayMap<String, String> entries;

    public RequestParams(int capacity) {
        this.entries = new ArrayMap<>(capacity);
    }
}
