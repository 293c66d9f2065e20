package unnamed;

/**
 * Stand-in for Compose's AsyncTypefaceCache: loaded results and failures, under one lock.
 */
public class LoadedFontCache {
    public final Object lock = new CacheLock();
    public final Object resultCache = new ResultLru();
    public final Object missCache = new MissCache();
}
