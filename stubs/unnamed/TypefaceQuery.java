package unnamed;

/**
 * Stand-in for Compose's TypefaceRequest as the font list resolver reads it.
 */
public final class TypefaceQuery {
    public final FontFamilySpec family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;

    public TypefaceQuery(FontFamilySpec family, FontWeightValue weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
