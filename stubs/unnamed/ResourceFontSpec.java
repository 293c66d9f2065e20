package unnamed;

/**
 * Stand-in for Compose's ResourceFont: a font resource with its weight and style (0 normal,
 * 1 italic), which the font matcher picks by weight.
 */
public final class ResourceFontSpec {
    public final int resId;
    public final FontWeightValue weight;
    public final int style;
    /** The font's variation settings (none by default). */
    public VariationSettings variationSettings = new VariationSettings();

    public ResourceFontSpec(int resId, FontWeightValue weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
