package vip.invit.anna.bean;

/**
 * A page of a card: its id and the path of its cover image. selected is only the list's choice,
 * not part of the JSON.
 */
public class CardPage {
    private String id;
    private String path;
    private transient boolean selected;

    public final String getId() {
        return id;
    }

    public final String getPath() {
        return path;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
