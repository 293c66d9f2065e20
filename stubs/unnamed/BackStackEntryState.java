package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Navigation's NavBackStackEntryState: the parcelable copy of a back-stack entry
 * (its arguments).
 */
public class BackStackEntryState implements Parcelable {
    public final Bundle args;

    public BackStackEntryState(BackStackEntry entry) {
        this.args = entry.arguments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(args);
    }
}
