package unnamed;

/**
 * Stand-in for Compose's TypefaceRequest: the key of one font lookup.
 */
public final class TypefaceRequest {
    public final Object family;
    public final int weight;
    public final int style;

    public TypefaceRequest(Object family, int weight, int style) {
        this.family = family;
        this.weight = weight;
        this.style = style;
    }
}
