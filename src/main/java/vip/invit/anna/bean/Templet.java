/*
 * Describes a template by id, path, envelope, an int vip and an is_have flag, and carries it
 * across a Parcel. markHave and resetVip move state only one way, setting is_have true and vip to
 * 0. Only a fresh object or a Parcel read gives other values again.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Templet extends BaseBean implements Parcelable {
    private String id;
    private String path;
    private String envelope;
    private int vip;
    private boolean is_have;
    /** Not part of the JSON nor of the parcel: a list sets it on its item to say more pages follow. */
    private transient boolean canLoadMore;

    /**
     * Reads in the order writeToParcel writes. canLoadMore is left false, so a list flag set
     * before parceling is lost.
     */
    public Templet(Parcel parcel) {
        id = parcel.readString();
        path = parcel.readString();
        envelope = parcel.readString();
        vip = parcel.readInt();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        is_have = parcel.readByte() != 0;
    }

    public Templet() {
    }

    public final void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public final boolean isCanLoadMore() {
        return canLoadMore;
    }

    public final String getEnvelope() {
        return envelope;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getVip() {
        return vip;
    }

    public final boolean isHave() {
        return is_have;
    }

    public final void setEnvelope(String envelope) {
        this.envelope = envelope;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void markHave() {
        is_have = true;
    }

    /**
     * Sets vip to 0 whatever it held, so getVip then returns 0.
     */
    public final void resetVip() {
        vip = 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(path);
        parcel.writeString(envelope);
        parcel.writeInt(vip);
        parcel.writeByte(is_have ? (byte) 1 : (byte) 0);
    }

    /**
     * Android rebuilds a Templet through this field, found by the exact name CREATOR.
     */
    public static final Creator<Templet> CREATOR = new Creator<Templet>() {
        @Override
        public final Templet createFromParcel(Parcel parcel) {
            return new Templet(parcel);
        }

        @Override
        public final Templet[] newArray(int i) {
            return new Templet[i];
        }
    };
}
