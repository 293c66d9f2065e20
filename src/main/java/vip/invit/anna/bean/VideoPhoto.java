/*
 * Media item that can be a photo or a video, passed between Android components as a Parcelable.
 * writeToParcel flattens all fourteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. VideoPhotoFloder depends on this same
 * format when it parcels its item list through CREATOR. The remaining methods are plain getters
 * and setters.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPhoto implements Parcelable {

    // 图片绝对路径
    private String path;

    private String data;

    // 图片的id
    private long id = 0;

    // 大小
    private long size;

    // 图片的宽
    private int width;

    // 图片的高
    private int height;

    private String mimeType;

    // 图片的名称
    private String name;

    // 视频的缩略图
    private String videoThum;

    private String compressPath;

    private long duration;

    private boolean choose;

    // 是否是视频
    private boolean video;

    // 添加的时间
    private long dateAdded;



    public VideoPhoto() {
    }

    /**
     * Rebuilds an item from a parcel. Each read must match the type and position of the write in
     * writeToParcel. Inserting, removing or reordering a field on only one side shifts every later
     * read onto the wrong bytes.
     */
    public VideoPhoto(Parcel in) {
        id = in.readLong();
        name = in.readString();
        size = in.readLong();
        path = in.readString();
        videoThum = in.readString();
        // A boolean travels as one byte: 1 for true, 0 for false. Any nonzero byte reads back as
        // true.
        choose = in.readByte() != 0;
        duration = in.readLong();
        video = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
        data = in.readString();
        mimeType = in.readString();
        compressPath = in.readString();
        dateAdded = in.readLong();
    }

    /**
     * Parcel uses this factory to rebuild items. It is also what VideoPhotoFloder passes to
     * createTypedArrayList.
     */
    public static final Creator<VideoPhoto> CREATOR = new Creator<VideoPhoto>() {
        @Override
        public VideoPhoto createFromParcel(Parcel in) {
            return new VideoPhoto(in);
        }

        @Override
        public VideoPhoto[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills it afterwards.
            return new VideoPhoto[size];
        }
    };

    public final String getCompressPath() {
        return this.compressPath;
    }

    public final String getData() {
        return this.data;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getVideoThum() {
        return this.videoThum;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isChoose() {
        return this.choose;
    }

    public final boolean isVideo() {
        return this.video;
    }

    public final void setChoose(boolean choose) {
        this.choose = choose;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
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

    public final void setVideo(boolean video) {
        this.video = video;
    }

    public final void setVideoThum(String videoThum) {
        this.videoThum = videoThum;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order: id, name, size, path, videoThum, choose, duration, video, width, height,
        // data, mimeType, compressPath, dateAdded. This order is the contract with the Parcel
        // constructor.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(path);
        dest.writeString(videoThum);
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeLong(duration);
        dest.writeByte((byte) (video ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(data);
        dest.writeString(mimeType);
        dest.writeString(compressPath);
        dest.writeLong(dateAdded);
    }
}
