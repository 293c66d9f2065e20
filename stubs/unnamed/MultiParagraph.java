package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's MultiParagraph: the text it lays out and its paragraphs.
 */
public class MultiParagraph {
    /** Stand-in for Compose's MultiParagraphIntrinsics: the annotated text. */
    public static final class Intrinsics {
        public final Object annotatedString;

        public Intrinsics(Object annotatedString) {
            this.annotatedString = annotatedString;
        }
    }

    public final Intrinsics intrinsics;
    public final ArrayList paragraphInfoList = new ArrayList();

    public MultiParagraph(AnnotatedText text) {
        this.intrinsics = new Intrinsics(text);
    }
}
