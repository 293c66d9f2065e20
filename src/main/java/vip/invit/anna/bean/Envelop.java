package vip.invit.anna.bean;

/**
 * Envelope entry; vip is held as an int, and id as a string.
 */
public class Envelop extends BaseBean{

    private String path;
    private String video;
    private int vip;
    private String id;
    /** Not part of the JSON: a list sets it on its last envelope while more pages may follow. */
    private transient boolean canLoadMore;

    public String getPath() {
        return path;
    }

    /** The envelope's video address (same as getVideo()). */
    public String getVideoUrl() {
        return video;
    }

    public String getVideo() {
        return video;
    }

    /** 1 for an envelope that only VIP members may use (same as getVip()). */
    public int getIsVip() {
        return vip;
    }

    public int getVip() {
        return vip;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    /** The same flag under the name the envelope-and-video picker uses. */
    public void setSelected(boolean selected) {
        this.canLoadMore = selected;
    }

    public boolean isSelected() {
        return canLoadMore;
    }

    public String getId() {
        return id;
    }

}
