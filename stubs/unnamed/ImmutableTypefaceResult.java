package unnamed;

/**
 * Stand-in for Compose's TypefaceResult.Immutable: a resolved typeface (cacheable or not).
 */
public final class ImmutableTypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public ImmutableTypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
