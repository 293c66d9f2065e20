package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's findParagraphByIndex: the paragraph holding a text index.
 */
public final class ParagraphLookup {
    private ParagraphLookup() {
    }

    public static int findIndex(int index, List paragraphs) {
        for (int i = 0; i < paragraphs.size(); i++) {
            ParagraphInfo info = (ParagraphInfo) paragraphs.get(i);
            if (index >= info.startIndex && index < info.endIndex) {
                return i;
            }
        }
        return Math.max(0, paragraphs.size() - 1);
    }
}
