/*
 * Describes one music track by id, name, path, singer, duration, size, mid and a choose flag.
 * Setters fill it, and getters read back id, name, path and singer.
 */
package vip.invit.anna.bean;

public class Music {
    private int id;
    private String name;
    private String path;
    private String singer;
    private long duration;
    private long size;
    private boolean choose;
    private String mid;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final String getSinger() {
        return singer;
    }

    /**
     * choose starts false and this puts it back to false; it is the only member here that writes
     * choose.
     */
    public final void clearChoose() {
        choose = false;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setSinger(String singer) {
        this.singer = singer;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
