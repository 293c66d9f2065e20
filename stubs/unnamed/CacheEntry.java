package unnamed;

/**
 * Stand-in for Compose's AsyncTypefaceResult value in the cache: a typeface, or null for a font
 * that failed to load.
 */
public final class CacheEntry {
    public final Object typeface;

    public CacheEntry(Object typeface) {
        this.typeface = typeface;
    }
}
