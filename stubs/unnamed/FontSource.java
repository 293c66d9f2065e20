package unnamed;

/**
 * Stand-in for Jetpack Compose's GenericFontFamily (a named platform family).
 */
public class FontSource {
    public final String name;

    public FontSource(String name) {
        this.name = name;
    }
}
