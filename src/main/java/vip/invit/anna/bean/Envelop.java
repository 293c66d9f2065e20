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
    private transient boolean selected;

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

    public int getVip() {
        return vip;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

}
