/*
 * Groups music into a list of Cate categories, a list of Music tracks and an up_url string.
 * getList and getUpUrl return the stored list and string as they are. getList is typed as a raw
 * List, so each element must be cast to Music.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MusicCate {
    private List<Cate> cates;
    private List<Music> list;
    private String up_url;

    public final List getList() {
        return list;
    }

    public final String getUpUrl() {
        return up_url;
    }

    /**
     * A category with id, name, path, total and translate_id that can cross a Parcel; its only
     * constructor reads one.
     */
    public static class Cate implements Parcelable {
        private int id;
        private String name;
        private String path;
        private int total;
        private int translate_id;
        /**
         * Android finds this field by the exact name CREATOR to rebuild a Cate; newArray gives an
         * array of nulls of the asked size.
         */
        public static final Creator<Cate> CREATOR = new Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Cate(parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return new Cate[i];
            }
        };

        /**
         * Reads the fields in the same order writeToParcel writes them, with translate_id before
         * total.
         */
        public Cate(Parcel parcel) {
            id = parcel.readInt();
            name = parcel.readString();
            path = parcel.readString();
            translate_id = parcel.readInt();
            total = parcel.readInt();
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getPath() {
            return path;
        }

        public final int getTotal() {
            return total;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeString(path);
            parcel.writeInt(translate_id);
            parcel.writeInt(total);
        }
    }
}
