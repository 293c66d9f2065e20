package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new CreatorImpl(3);
    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelHeaderWriter.beginObjectHeader(parcel, 20293);
        ParcelHeaderWriter.writeString(parcel, 15, this.value);
        ParcelHeaderWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
