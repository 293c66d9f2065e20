package unnamed;

/**
 * Stand-in for the ads SDK's signal client state: its scheduler and tracker, the pending config
 * future, the cache timing, the fallback and the touch router. No ads service runs here: the
 * future stays unset.
 */
public final class ConfigState {
    public Scheduler scheduler;
    public Tracker tracker = Tracker.getInstance();
    public long lastFetchTime;
    public boolean hasCache;
    public long cacheTtlMs;
    public long cachedTimeoutMs;
    public long timeoutMs;
    public final FutureHolder future = new FutureHolder();
    public InstanceProvider fallback;
    public final TouchRouter router = new TouchRouter();
}
