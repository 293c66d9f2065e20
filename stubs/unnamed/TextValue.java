package unnamed;

/**
 * Stand-in for Compose's TextFieldValue: the text and the selection (packed start high, end low 32
 * bits).
 */
public class TextValue {
    public final AnnotatedText annotated;
    public final long selection;

    public TextValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
