package unnamed;

/**
 * Stand-in for the font-family loader base class (merged by kind) that FontFamilyLoader extends.
 */
public abstract class FontLoaderBase {
    public final int kind;

    public FontLoaderBase(int kind) {
        this.kind = kind;
    }
}
