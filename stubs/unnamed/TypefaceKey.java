/*
 * Keys one font lookup by all five fields, but defines no toString, unlike Compose's data-class
 * TypefaceRequest.
 */
package unnamed;

/**
 * Stand-in for Compose's TypefaceRequest: font family, weight, style and synthesis, and the
 * resource loader's cache key.
 */
public final class TypefaceKey {
    public final Object family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceKey(Object family, FontWeightValue weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceKey)) {
            return false;
        }
        TypefaceKey key = (TypefaceKey) other;
        return java.util.Objects.equals(family, key.family) && weight.equals(key.weight)
                && style == key.style && synthesis == key.synthesis
                && java.util.Objects.equals(cacheKey, key.cacheKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(family, weight, style, synthesis, cacheKey);
    }
}
