package vip.invit.anna.bean;

/**
 * Reply of the font extraction: cdnkey names the font file made for the text (it is also the
 * font family the text then uses), and text is the text it was made for. The two editor screens
 * read the same two fields under different getter names.
 */
public class CardEditFontRetBean {
    private String cdnkey;
    private String text;

    public final String getCdnkey() {
        return cdnkey;
    }

    /**
     * The same value as getCdnkey.
     */
    public final String getFontUrl() {
        return cdnkey;
    }

    public final String getText() {
        return text;
    }

    /**
     * The same value as getText.
     */
    public final String getValue() {
        return text;
    }
}
