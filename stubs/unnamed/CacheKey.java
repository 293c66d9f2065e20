package unnamed;

/**
 * Stand-in for Compose's AsyncTypefaceCache.Key: the font (and loader cache key) a result is
 * cached under.
 */
public final class CacheKey {
    public final Object font;

    public CacheKey(Object font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && java.util.Objects.equals(((CacheKey) other).font, font);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(font);
    }
}
