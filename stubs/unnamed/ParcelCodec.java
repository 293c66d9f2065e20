package unnamed;

/**
 * Stand-in for Play services' parcel helper (a marker constant only).
 */
public final class ParcelCodec {
    public static final int marker = 0;
    /** The same marker under the name some callers use. */
    public static final int MARKER = marker;

    /** The parcel marker some readers take before a Parcelable. */
    public static final int token = 0;

    private ParcelCodec() {
    }

    /** Writes a callback as a binder (null when it is none). */
    public static void writeInterface(android.os.Parcel parcel, Object callback) {
        parcel.writeStrongBinder(callback instanceof android.os.IBinder ? (android.os.IBinder) callback
                : callback instanceof android.os.IInterface ? ((android.os.IInterface) callback).asBinder() : null);
    }
}
