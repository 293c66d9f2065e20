package unnamed;

import android.os.Parcel;

/**
 * Stand-in for a Play services request parcelable.
 */
public interface RequestData {
    void writeToParcel(Parcel parcel, int flags);
}
