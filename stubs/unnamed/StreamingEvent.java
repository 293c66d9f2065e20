package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the ads SDK's streaming event safe-parcelable. Its fields are not read by this
 * app: a parcelled event is skipped as a whole, and one written here has no fields.
 */
public final class StreamingEvent implements Parcelable {
    public static final Parcelable.Creator<StreamingEvent> CREATOR = new Parcelable.Creator<StreamingEvent>() {
        @Override
        public StreamingEvent createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new StreamingEvent();
        }

        @Override
        public StreamingEvent[] newArray(int size) {
            return new StreamingEvent[size];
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
