package unnamed;

/**
 * Stand-in for Compose's LazyLayoutPrefetchState.PrefetchHandle: cancels a scheduled prefetch.
 */
public interface PrefetchHandle {
    void cancel();
}
