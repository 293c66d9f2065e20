package unnamed;

import android.util.LruCache;

/**
 * Stand-in for Compose's LruCache of loaded typefaces (16 entries).
 */
public class ResultLru extends LruCache<Object, Object> {
    public ResultLru() {
        super(16);
    }
}
