package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a GMS/ads signal cache: values by key, each kept for a time to live; fetch answers
 * the cached value while it is fresh (nothing here computes new ones, so a miss gives null).
 */
public final class ValueCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final int kind;

    public ValueCache(int kind) {
        this.kind = kind;
    }

    public static Object fetch(int key, long ttl, TimeUnit ttlUnit, Object supplier, Object task, boolean async,
            long timeout, TimeUnit timeoutUnit, Object session, boolean report) {
        Object[] entry = (Object[]) entries.get(key);
        if (entry != null && System.currentTimeMillis() - (Long) entry[1] < ttlUnit.toMillis(ttl)) {
            return entry[0];
        }
        return null;
    }
}
