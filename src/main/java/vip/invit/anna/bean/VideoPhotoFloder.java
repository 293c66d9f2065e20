/*
 * Folder of VideoPhoto items that can be passed as a Parcelable. The folder writes its name, its
 * directory path, its item list and its selected flag in that order. The list is written as a
 * typed list, so each item goes through VideoPhoto's own parcel format, and it is rebuilt with
 * VideoPhoto.CREATOR.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// 视频文件夹的实体类
public class VideoPhotoFloder implements Parcelable {

    // 图片的文件夹路径
    private String dirPath;

    private String name;

    // 文件夹中的图片
    private List<VideoPhoto> photoList;

    /**
     * Only select() changes it, and only to true. A parcel restores whatever value was written.
     */
    private boolean selected;

    public VideoPhotoFloder(Parcel in) {
        name = in.readString();
        dirPath = in.readString();
        // Rebuilds the list through VideoPhoto.CREATOR. If a null list was written, this reads
        // back as null.
        photoList = in.createTypedArrayList(VideoPhoto.CREATOR);
        selected = in.readByte() != 0x00;
    }

    public VideoPhotoFloder() {
    }

    public final String getName() {
        return this.name;
    }

    /** The folder's photos and videos (same as getPhotoList()). */
    public final List getItems() {
        return photoList;
    }

    public final List getPhotoList() {
        return this.photoList;
    }

    public final void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Stores the list reference that is passed in; it does not make a copy.
     */
    public final void setPhotoList(ArrayList photoList) {
        this.photoList = photoList;
    }

    public final void select() {
        this.selected = true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(dirPath);
        dest.writeTypedList(photoList);
        dest.writeByte((byte) (selected ? 0x01 : 0x00));
    }

    public static final Creator<VideoPhotoFloder> CREATOR = new Creator<VideoPhotoFloder>() {
        @Override
        public VideoPhotoFloder createFromParcel(Parcel in) {
            return new VideoPhotoFloder(in);
        }

        @Override
        public VideoPhotoFloder[] newArray(int size) {
            return new VideoPhotoFloder[size];
        }
    };
}
