/*
 * Holds a music link answer: the strings name, singer, audio, mid, ext, next and play_host, an int
 * source and an is_sys flag. Each getter returns its field unchanged.
 */
package vip.invit.anna.bean;

public class MusicLinkBean {
    private String next;
    private String play_host;
    private String name;
    private String singer;
    private String audio;
    private String mid;
    private String ext;
    private int source;
    private boolean is_sys;

    public final String getAudio() {
        return audio;
    }

    public final String getExt() {
        return ext;
    }

    public final String getMid() {
        return mid;
    }

    public final String getName() {
        return name;
    }

    public final String getSinger() {
        return singer;
    }

    public final int getSource() {
        return source;
    }

    /**
     * Reads the is_sys field; false when it was never set.
     */
    public final boolean isSys() {
        return is_sys;
    }
}
