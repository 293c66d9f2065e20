/*
 * Saved view state that adds one boolean to its parent's state, stored as int 1 or 0 after the
 * parent's data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedFlagState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SavedFlagState> CREATOR =
            new SavedStateCreator(3);
    public boolean flag;

    /**
     * Must read in the order writeToParcel writes, parent state first and then the flag. Any
     * stored value other than 1 restores false.
     */
    public SavedFlagState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.flag = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    public SavedFlagState(Parcelable superState) {
        super(superState);
    }
}
