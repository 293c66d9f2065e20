/*
 * Carries one notice across Android Parcels: string ids, guest fields, msg_id, card_id, cover, an
 * int status and a long create_at. writeToParcel and the Parcel constructor must handle the eight
 * fields in the same order and with the same types, or values land in the wrong fields.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Notify implements Parcelable {
    private String id;
    private String guest_uid;
    private String guest_name;
    private String msg_id;
    private String card_id;
    private int status;
    private long create_at;
    private String cover;

    /**
     * Android looks up this exact field name to rebuild a Notify; newArray returns an array of
     * nulls.
     */
    public static final Creator<Notify> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Notify(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Notify[i];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes; a string written as null reads back as null.
     */
    public Notify(Parcel parcel) {
        id = parcel.readString();
        guest_uid = parcel.readString();
        guest_name = parcel.readString();
        msg_id = parcel.readString();
        card_id = parcel.readString();
        status = parcel.readInt();
        create_at = parcel.readLong();
        cover = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes six strings, an int and a long, in the order the constructor reads them.
        parcel.writeString(id);
        parcel.writeString(guest_uid);
        parcel.writeString(guest_name);
        parcel.writeString(msg_id);
        parcel.writeString(card_id);
        parcel.writeInt(status);
        parcel.writeLong(create_at);
        parcel.writeString(cover);
    }
}
