package unnamed;

/**
 * What a lazy grid measures its items with: the scope (its layout's direction), whether the
 * layout is reversed, and the paddings and spacing along the main axis.
 */
public class ItemMeasureParams {
    public Scope scope;
    public boolean reverseLayout;
    public int beforeContentPadding;
    public int afterContentPadding;
    public int spacing;

    /** The measuring scope. */
    public static class Scope {
        public Layout layout;
    }

    /** The layout being measured. */
    public static class Layout {
        public ItemLayoutDirection direction;
    }
}
