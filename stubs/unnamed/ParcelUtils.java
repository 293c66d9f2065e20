package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services binder parcel helpers: read an optional Parcelable (a presence
 * flag, then its body), check that a request was read to its end, write a binder, and pack a
 * text range.
 */
public final class ParcelUtils {

    /** Shared state flag of the binder helpers (0 = nothing pending). */
    public static int STATE = 0;

    private ParcelUtils() {
    }

    /** Reads a presence int, then the Parcelable with the creator, or null when it is absent. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Throws when the request holds bytes that the call did not read. */
    public static void finishRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a binder, or the binder of an interface, or null. */
    public static void writeBinder(Parcel parcel, Object value) {
        if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else {
            parcel.writeStrongBinder(null);
        }
    }

    /** Packs a text range: start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
