package vip.invit.anna.bean;

/**
 * Envelope entry; vip is held as an int, and id as a string.
 */
public class Envelop extends BaseBean{

    private String path;
    private String video;
    private int vip;
    private String id;

    public String getPath() {
        return path;
    }

    public String getVideo() {
        return video;
    }

    public int getVip() {
        return vip;
    }

    public String getId() {
        return id;
    }

}
