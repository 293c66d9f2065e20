package unnamed;

/**
 * Stand-in for Compose's TextLayoutResult: the laid-out paragraphs.
 */
public class TextLayout {
    public final MultiParagraph multiParagraph;

    public TextLayout(MultiParagraph multiParagraph) {
        this.multiParagraph = multiParagraph;
    }
}
