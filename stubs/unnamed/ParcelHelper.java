package unnamed;

/**
 * Stand-in for a Google Play Billing library internal (no registry serves it) that the merged classes reach under this name; only the members they call. It never reports a purchase.
 */
public class ParcelHelper {
    public static int marker;

    /** Writes a nullable Parcelable as AIDL does: 0 for null, else 1 and the object. */
    public static void writeTypedObject(android.os.Parcel parcel, Object value) {
        if (value instanceof android.os.Parcelable) {
            parcel.writeInt(1);
            ((android.os.Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Writes a present-flag then the request, as Play services' SafeParcelWriter does. */
    public static void writeParcelable(android.os.Parcel parcel, RequestData request) {
        if (request == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
    }

    /** Writes a binder-backed value as its binder, a parcelable as a typed object, else a null binder. */
    public static void writeValue(android.os.Parcel parcel, Object value) {
        if (value instanceof android.os.IInterface) {
            parcel.writeStrongBinder(((android.os.IInterface) value).asBinder());
        } else if (value instanceof android.os.Parcelable) {
            writeTypedObject(parcel, value);
        } else {
            parcel.writeStrongBinder(null);
        }
    }

    /** Reads a nullable Parcelable as AIDL writes it: a present-flag, then the object. */
    public static <T extends android.os.Parcelable> T readParcelable(android.os.Parcel parcel,
            android.os.Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
