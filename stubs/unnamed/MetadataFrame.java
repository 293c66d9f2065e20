package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for ExoPlayer's Id3Frame as the app's copies of its frames extend it: a frame with its
 * four-character id, parcelable (a subclass writes its own fields).
 */
public abstract class MetadataFrame implements Parcelable {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
