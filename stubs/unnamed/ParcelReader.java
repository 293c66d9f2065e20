package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services AIDL parcel helpers: a typed object behind a presence flag, and
 * the check that a call's data has been read to its end.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads a nullable typed object: 0 for null, else 1 and the object. */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return readTypedObject(parcel, creator);
    }

    /** Fails if data is left unread. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void checkConsumed(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
