/*
 * Represents a named photo directory: its path, its list of Photo entries and a selected flag. All
 * four fields are parceled.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Folder implements Parcelable {

    private String name;
    private String dirPath;
    private List<Photo> photoList;
    private boolean selected;

    /**
     * Reads in writeToParcel's order and rebuilds the photo list with Photo.CREATOR. A null list
     * written by writeTypedList comes back as null.
     */
    public Folder(Parcel in) {
        name = in.readString();
        dirPath = in.readString();
        photoList = in.createTypedArrayList(Photo.CREATOR);
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(dirPath);
        dest.writeTypedList(photoList);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<Folder> CREATOR = new Creator<Folder>() {
        @Override
        public Folder createFromParcel(Parcel source) {
            return new Folder(source);
        }

        @Override
        public Folder[] newArray(int size) {
            return new Folder[size];
        }
    };
}
