/*
 * Groups Photos under one folder name and dirPath with a selected flag, and carries the group
 * across a Parcel.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoFolder implements Parcelable {
    private String name;

    private String dirPath;
    private List<Photo> photoList;
    private boolean selected; // 是否选中

    /**
     * Reads in the order writeToParcel writes. The list is rebuilt through Photo.CREATOR, so each
     * Photo comes back without dateAdded and dirPath, and a list written as null reads back as
     * null.
     */
    public PhotoFolder(Parcel parcel) {
        name = parcel.readString();
        dirPath = parcel.readString();
        photoList = parcel.createTypedArrayList(Photo.CREATOR);
        selected = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(dirPath);
        // Each Photo is written by its own writeToParcel, in list order.
        parcel.writeTypedList(photoList);
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<PhotoFolder> CREATOR = new Creator<PhotoFolder>() {
        @Override
        public final PhotoFolder createFromParcel(Parcel parcel) {
            return new PhotoFolder(parcel);
        }

        @Override
        public final PhotoFolder[] newArray(int i) {
            return new PhotoFolder[i];
        }
    };
}
