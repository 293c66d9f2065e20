/*
 * Holds one guest's entry for a card: names, ids, message content, party size, contact details,
 * status and timestamps. It is Parcelable. The constructor reads the same eleven fields that
 * writeToParcel writes, in the same order. getGuestId and getGuestUid both return guest_id.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Guest extends BaseBean implements Parcelable {

    private String content;
    private String full_name;
    private int id;
    private String guest_id;
    private String guest_name;
    private int part_num;
    /**
     * phone and email start empty, but the Parcel constructor replaces them with the parceled
     * strings, which may be null.
     */
    private String phone = "";
    private String email = "";
    private long create_at;
    private int status;
    /**
     * uid is not parceled, so a Guest rebuilt from a Parcel has uid 0.
     */
    private long uid;
    private String card_id;


    public String getContent() {
        return this.content;
    }

    public String getFullName() {
        return this.full_name;
    }

    public String getGuestId() {
        return this.guest_id;
    }

    /** The guest's string id (guest_id), which the guest screens pass on as guest_uid. */
    public String getGuestUid() {
        return this.guest_id;
    }

    public int getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * setContent is the only setter, so content is the one field that methods here can change
     * after construction.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads by position. A field added to writeToParcel must be read at the same point, or
     * guest_name and guest_id pick up the wrong values.
     */
    public Guest(Parcel in) {
        id = in.readInt();
        full_name = in.readString();
        card_id = in.readString();
        content = in.readString();
        part_num = in.readInt();
        create_at = in.readLong();
        status = in.readInt();
        phone = in.readString();
        email = in.readString();

        guest_name = in.readString();
        guest_id = in.readString();
    }

    public static final Creator<Guest> CREATOR = new Creator<Guest>() {
        @Override
        public Guest createFromParcel(Parcel in) {
            return new Guest(in);
        }

        @Override
        public Guest[] newArray(int size) {
            return new Guest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(full_name);
        parcel.writeString(card_id);
        parcel.writeString(content);
        parcel.writeInt(part_num);
        parcel.writeLong(create_at);
        parcel.writeInt(status);
        parcel.writeString(phone);
        parcel.writeString(email);

        parcel.writeString(guest_name);
        parcel.writeString(guest_id);
    }
}
