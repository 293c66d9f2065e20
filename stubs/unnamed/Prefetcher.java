package unnamed;

/**
 * Stand-in for Compose's LazyLayoutPrefetchState: schedules the composition and measuring of an
 * item ahead of time.
 */
public interface Prefetcher {
    PrefetchHandle schedule(int index, long constraints);
}
