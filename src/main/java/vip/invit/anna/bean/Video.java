/*
 * Plain bean describing one video file, filled field by field through setters and read back
 * through getters. It has no logic of its own and does not implement Parcelable, unlike
 * VideoPhoto.
 */
package vip.invit.anna.bean;

// 视频实体类
public class Video {

    private String path;

    private String data;

    private int id;

    // 大小
    private long size;

    private int width;

    private int height;

    private String name;

    private long duration;

    /**
     * Selection flag; the only method that touches it is deselect(), which sets it to false.
     */
    private boolean choose;

    /**
     * Package-private, so code in vip.invit.anna.bean can read or set it without going through
     * getMimeType or setMimeType.
     */
    String mime_type;

    //视频的添加日期
    private long dateAdded;
    String dirPath;//视频的目录
    private String cover;

    /**
     * Each getter returns the stored field as it is, so unset numbers read as 0 and unset strings
     * as null.
     */
    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getData() {
        return this.data;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getMimeType() {
        return this.mime_type;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getId() {
        return this.id;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getDirPath() {
        return this.dirPath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMimeType(String mimeType) {
        this.mime_type = mimeType;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Clears the selection flag; calling it on an item that is not selected changes nothing.
     */
    public final void deselect() {
        this.choose = false;
    }
}
