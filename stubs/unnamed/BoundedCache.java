package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a library's bounded LRU cache that also serves as a binding.
 */
public class BoundedCache implements Binding {
    public final int maxSize;
    public final Map<Object, Object> entries;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > BoundedCache.this.maxSize;
            }
        };
    }
}
