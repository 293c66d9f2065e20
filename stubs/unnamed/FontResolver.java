package unnamed;

/**
 * Stand-in for Compose's FontFamily.Resolver (not on the class path): resolves a family, weight,
 * style and synthesis to a state whose value is the typeface.
 */
public interface FontResolver {
    ValueState resolve(FontRequest family, FontFamilyKey weight, int style, int synthesis);
}
