package vip.invit.anna.bean;

/**
 * Template category (a recommended topic) on the main screen. canLoadMore is not part of the
 * JSON: the screen sets it on the last item to tell the list whether another page may follow.
 */
public class CardCat {
    private String id;
    private String name;
    private String tags;
    private String cover;
    private transient boolean canLoadMore;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getTags() {
        return tags;
    }

    /**
     * URL of the category's cover picture; may be empty.
     */
    public final String getCover() {
        return cover;
    }

    public final void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }
}
