package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services versioned request parcelable: a version and its payload.
 */
public final class RequestData {
    public final int version;
    public final Object payload;

    public RequestData(int version, Object payload) {
        this.version = version;
        this.payload = payload;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        if (payload instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) payload).writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
