package unnamed;

/**
 * Stand-in for Compose's font loader state: its lock and its result cache.
 */
public class FontLoaderState {
    public final Object lock = new CacheLock();
    public final Object cache = new ResultCache();
}
