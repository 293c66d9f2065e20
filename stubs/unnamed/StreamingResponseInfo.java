package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the ads SDK's streaming response info safe-parcelable. Its fields are not read by
 * this app: a parcelled info is skipped as a whole, and one written here has no fields.
 */
public final class StreamingResponseInfo implements Parcelable {
    public static final Parcelable.Creator<StreamingResponseInfo> CREATOR = new Parcelable.Creator<StreamingResponseInfo>() {
        @Override
        public StreamingResponseInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new StreamingResponseInfo();
        }

        @Override
        public StreamingResponseInfo[] newArray(int size) {
            return new StreamingResponseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.finishHeader(parcel, start);
    }
}
