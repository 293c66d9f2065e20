/*
 * Saved view state that adds one boolean to the superclass state. The boolean is written after the
 * superclass data as int 1 or 0, and read back in that order through the CREATOR built as
 * SavedStateCreator(6).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends androidx.customview.view.AbsSavedState {

    public static final Parcelable.Creator<ParcelableState> CREATOR
            = new SavedStateCreator(6);
    public boolean flag;

    public ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null)
            this.getClass().getClassLoader();

        // This read must follow super's read, mirroring the write order; any value other than 1
        // reads as false.
        this.flag = source.readInt() == 1;
    }

    public ParcelableState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flag) {
        super.writeToParcel(out, flag);
        out.writeInt(this.flag ? 1 : 0);
    }
}
