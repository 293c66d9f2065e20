package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the sign-in SDK's merged Parcelable.Creator, chosen by kind: kind 26 reads an
 * AccessToken.
 */
public final class MultiCreator implements Parcelable.Creator {
    public final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 26:
                return new AccessToken(parcel);
            default:
                throw new IllegalStateException("no parcel type for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 26:
                return new AccessToken[size];
            default:
                throw new IllegalStateException("no parcel type for kind " + this.kind);
        }
    }
}
