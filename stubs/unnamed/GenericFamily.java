package unnamed;

/**
 * Stand-in for Compose's GenericFontFamily: a named platform family (serif, monospace...).
 */
public class GenericFamily extends FontFamilySpec {
    public final String name;

    public GenericFamily(String name) {
        this.name = name;
    }
}
