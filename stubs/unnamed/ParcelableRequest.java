package unnamed;

import android.os.Parcel;

/**
 * Stand-in for a GMS request that writes itself to a parcel.
 */
public class ParcelableRequest {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
