package unnamed;

/**
 * Stand-in for Compose's LoadedFontFamily: a family wrapping an already loaded typeface, held as
 * the target of its holder.
 */
public class LoadedFamily extends FontFamilySpec {
    public final ContextualListener typefaceHolder;

    public LoadedFamily(ContextualListener typefaceHolder) {
        this.typefaceHolder = typefaceHolder;
    }
}
