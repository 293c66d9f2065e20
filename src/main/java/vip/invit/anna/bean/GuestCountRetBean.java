/*
 * Holds a card's guest statistics: message, visitor and total counts, a time offset and per-group
 * rows. Two getter pairs read the same data. getMsgCount and getMessageCount both return
 * msg_count. getGuestGroupCount and getGroups both return guest_group_count as a raw List of
 * GuestGroupCountBean entries. Each group row is Parcelable, so it can travel between Android
 * components on its own.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuestCountRetBean {

    private int msg_count;
    private long time_offset;
    private int visitor_count;
    private List<GuestGroupCountBean> guest_group_count;
    /** How many guests the card has in all. */
    private int total;

    /**
     * Raw List, so callers must cast each entry to GuestGroupCountBean. The result is null when
     * the field was never set.
     */
    public List getGuestGroupCount() {
        return this.guest_group_count;
    }

    public int getMsgCount() {
        return this.msg_count;
    }

    public long getTimeOffset() {
        return this.time_offset;
    }

    public int getTotal() {
        return total;
    }

    /** msg_count under the name the guest screen reads it by. */
    public int getMessageCount() {
        return msg_count;
    }

    /** The per-group rows (getGuestGroupCount) under the name the guest screen reads them by. */
    public List getGroups() {
        return guest_group_count;
    }

    public int getVisitorCount() {
        return this.visitor_count;
    }

    /**
     * One group row: attendance, card and owner ids, a config string, an icon, a name and a
     * deletion marker. setAttend is its only setter.
     */
    public static class GuestGroupCountBean implements Parcelable {

        private int attend;
        private int card_id;
        private String conf;
        private int create_at;
        private String icon;
        private int icon_id;
        private int id;
        private int is_delete;
        private String name;
        private int uid;


        public int getAttend() {
            return this.attend;
        }

        public String getConf() {
            return this.conf;
        }

        public String getIcon() {
            return this.icon;
        }

        public int getIconId() {
            return this.icon_id;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public void setAttend(int attend) {
            this.attend = attend;
        }

        /**
         * Reads the ten fields in exactly writeToParcel's order. A new int or string must be added
         * at the same position in both, or every later read shifts.
         */
        public GuestGroupCountBean(Parcel in) {
            attend = in.readInt();
            card_id = in.readInt();
            conf = in.readString();
            create_at = in.readInt();
            icon = in.readString();
            icon_id = in.readInt();
            id = in.readInt();
            is_delete = in.readInt();
            name = in.readString();
            uid = in.readInt();
        }

        public static final Creator<GuestGroupCountBean> CREATOR = new Creator<GuestGroupCountBean>() {
            @Override
            public GuestGroupCountBean createFromParcel(Parcel in) {
                return new GuestGroupCountBean(in);
            }

            @Override
            public GuestGroupCountBean[] newArray(int size) {
                return new GuestGroupCountBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract the constructor above depends on: attend first, uid last.
            dest.writeInt(attend);
            dest.writeInt(card_id);
            dest.writeString(conf);
            dest.writeInt(create_at);
            dest.writeString(icon);
            dest.writeInt(icon_id);
            dest.writeInt(id);
            dest.writeInt(is_delete);
            dest.writeString(name);
            dest.writeInt(uid);
        }
    }
}
