package unnamed;

/**
 * Stand-in for the chapter title value built from a chapter's TIT2 frame (a language and the text).
 */
public class ChapterTitle {
    public final String language;
    public final String text;

    public ChapterTitle(String language, String text) {
        this.language = language;
        this.text = text;
    }
}
