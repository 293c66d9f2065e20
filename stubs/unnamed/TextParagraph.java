package unnamed;

/**
 * Stand-in for Compose's AndroidParagraph: its text and layout.
 */
public class TextParagraph {
    public final CharSequence charSequence;
    public final LayoutHelper layoutHelper;

    public TextParagraph(CharSequence charSequence, LayoutHelper layoutHelper) {
        this.charSequence = charSequence;
        this.layoutHelper = layoutHelper;
    }
}
