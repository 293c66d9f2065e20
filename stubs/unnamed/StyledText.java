package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's AnnotatedString: its text and its span, paragraph and annotation ranges.
 */
public class StyledText {
    public final String text;
    public final List spans = new ArrayList();
    public final List paragraphs = new ArrayList();
    public final List annotations = new ArrayList();

    public StyledText(String text) {
        this.text = text;
    }
}
