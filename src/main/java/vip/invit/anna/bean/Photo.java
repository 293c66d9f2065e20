/*
 * Describes one media file through setters and carries it between Android components as a
 * Parcelable. Its fields are id, name, dateAdded, size, data, path, dirPath, mimeType, width,
 * height and a choose flag. Only nine of these fields cross the Parcel. dateAdded and dirPath do
 * not, so a copy rebuilt from a Parcel has them at 0 and null.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    private int id;
    private String name;
    private long dateAdded;
    private long size;
    private String data;
    private String path;
    String dirPath;
    private boolean choose;
    private String mimeType;
    private int width;
    private int height;

    /**
     * Leaves every field at its default (0, false, null) for the setters to fill.
     */
    public Photo() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other.
     */
    public Photo(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        size = parcel.readLong();
        data = parcel.readString();
        path = parcel.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        choose = parcel.readByte() != 0;
        width = parcel.readInt();
        height = parcel.readInt();
        mimeType = parcel.readString();
    }

    public final String getData() {
        return data;
    }

    public final long getDateAdded() {
        return dateAdded;
    }

    public final String getDirPath() {
        return dirPath;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getMimeType() {
        return mimeType;
    }


    public final String getName() {
        return name;
    }

    public final long getSize() {
        return size;
    }

    /**
     * Resets choose to false. No setter here sets it true; only the Parcel constructor can.
     */
    public final void clearChoose() {
        choose = false;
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

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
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

    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeLong(size);
        parcel.writeString(data);
        parcel.writeString(path);
        parcel.writeByte(choose ? (byte) 1 : (byte) 0);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(mimeType);
    }

    /**
     * Android rebuilds a Photo through this field, which must be named CREATOR; PhotoFolder also
     * passes it to read its list.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public final Photo createFromParcel(Parcel parcel) {
            return new Photo(parcel);
        }

        @Override
        public final Photo[] newArray(int i) {
            return new Photo[i];
        }
    };
}
