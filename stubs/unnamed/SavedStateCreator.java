package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the merged Parcelable.ClassLoaderCreator of the library views' saved states, chosen
 * by kind: 3 reads a SavedFlagState, 6 a ParcelableState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (this.kind) {
            case 3:
                return new SavedFlagState(in, loader);
            case 6:
                return new ParcelableState(in, loader);
            default:
                throw new IllegalStateException("no saved state for kind " + this.kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                return new SavedFlagState[size];
            case 6:
                return new ParcelableState[size];
            default:
                throw new IllegalStateException("no saved state for kind " + this.kind);
        }
    }
}
