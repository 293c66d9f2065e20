package vip.invit.anna.bean;

/**
 * Font entry of the font list. font_path and sub_font are the URLs of the font file and of its
 * small preview file. selected is not part of the server's JSON, but it is kept with the font
 * the screen stores as JSON.
 */
public class CardFont {
    private String id;
    private String name;
    private String font_path;
    private String sub_font;
    private boolean selected;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getFontPath() {
        return font_path;
    }

    public final String getSubFont() {
        return sub_font;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The same as setSelected.
     */
    public final void markSelected(boolean selected) {
        this.selected = selected;
    }
}
