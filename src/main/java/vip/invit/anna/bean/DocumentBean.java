package vip.invit.anna.bean;

/**
 * Document record with create and update timestamps; only id, title and content have accessors.
 */
public class DocumentBean extends BaseBean{
    private int id;
    private String title;
    private String content;

    private long create_at;
    private int cid;
    private String link;
    private int appid;
    private String lang;
    private long update_at;
    /** Not part of the JSON: a list sets it on its last document while more pages may follow. */
    private transient boolean canLoadMore;

    public final void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public final boolean isCanLoadMore() {
        return canLoadMore;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

}
