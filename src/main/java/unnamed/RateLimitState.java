/*
 * Bundles a load timestamp with a depth counter and a loading flag that starts false. The
 * timestamp is stored both as a PackedOffset state value and as lastUpdate.
 */
package unnamed;

public final class RateLimitState {
    public final MutableFlag loading;
    public final StateHolder.Value store;
    public int depth;
    public long lastUpdate;

    public RateLimitState(long loadedAt, int startIndex) {
        this.depth = startIndex;
        this.store = new StateHolder.Value(new PackedOffset(loadedAt), Converters.OFFSET, null);
        this.lastUpdate = loadedAt;
        this.loading = StateFactory.create(Boolean.FALSE, DefaultContentFactory.EQUALITY);
    }
}
