package unnamed;

/**
 * Stand-in for Jetpack Compose's FontWeight (weight 1..1000; DEFAULT is 400).
 */
public class FontFamilyKey {
    public static final FontFamilyKey DEFAULT = new FontFamilyKey(400);

    public final int weight;

    public FontFamilyKey(int weight) {
        this.weight = weight;
    }
}
