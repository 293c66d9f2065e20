/*
 * Holds three lists: hot keywords, kinds with size, PPI and cover data, and albums of template
 * items. Only KindsBean is Parcelable, so a single kind can be passed between Android components.
 * Its constructor and writeToParcel carry all nine fields in one shared order. No accessors are
 * declared here.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeShowRetBean {
    private List<HotKeysBean> hot_keys; //热门关键字
    private ArrayList<KindsBean> kinds; //PPI尺寸
    private List<AlbumsBean> albums;

    /**
     * A hot keyword with its image path, color, id, size, width and height.
     */
    public static class HotKeysBean {
        private String path;
        private String color;
        private String key;
        private int id;
        private int height;
        private int width;
        private int size;
    }

    public static class KindsBean implements Parcelable {

        private String back_cover;
        private String cover;
        private String ppi;
        private String size;
        private int height;
        private int id;
        private int width;
        private String name;
        private String kind;

        /**
         * Reads id, name, width, height, size, ppi, cover, back_cover and kind, which is not the
         * declaration order. writeToParcel must keep this exact sequence, or later fields read
         * shifted bytes.
         */
        public KindsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            width = in.readInt();
            height = in.readInt();
            size = in.readString();
            ppi = in.readString();
            cover = in.readString();
            back_cover = in.readString();
            kind = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeString(size);
            dest.writeString(ppi);
            dest.writeString(cover);
            dest.writeString(back_cover);
            dest.writeString(kind);
        }

        public static final Creator<KindsBean> CREATOR = new Creator<KindsBean>() {
            @Override
            public KindsBean createFromParcel(Parcel in) {
                return new KindsBean(in);
            }

            @Override
            public KindsBean[] newArray(int size) {
                return new KindsBean[size];
            }
        };
    }

    /**
     * An album with English and default titles, a color, a sort value, a bind count and its items.
     * Each item names a cover, a back cover, its width and height, an id and a tpl_id.
     */
    public static class AlbumsBean extends BaseBean{

        private String title_en;
        private String color;
        private String title;
        private int id;
        private List<ItemsBean> items;
        private int sort;
        private int bind_num;

        public static class ItemsBean {
            private String back_cover;
            private int width;
            private int height;
            private String cover;
            private int id;
            private int tpl_id;
        }
    }
}
