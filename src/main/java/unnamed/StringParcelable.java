/*
 * SafeParcelable carrying one string reference, which writeToParcel serializes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new CreatorImpl(3);
    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // The string is written under field id 15 between the two header calls, which record the
        // written length; passing false leaves a null value out rather than writing it as null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 15, this.value, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
