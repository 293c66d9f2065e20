/*
 * Metadata frame pairing an id with a description and a URL, written to a Parcel as three strings
 * in the order id, description, url. Equality and hashing cover all three fields, and description
 * and url may be null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkFrame extends MetadataFrame {
    public static final Parcelable.Creator<LinkFrame> CREATOR = new IndexedCreator(13);
    public final String description;
    public final String url;

    public LinkFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    /**
     * The reads must follow writeToParcel's order, since a Parcel carries no field names.
     */
    public LinkFrame(Parcel parcel) {
        super(parcel.readString());
        int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
        this.description = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || LinkFrame.class != other.getClass()) {
            return false;
        }
        LinkFrame frame = (LinkFrame) other;
        // id is dereferenced directly, so it must be non-null; description and url go through a
        // null-tolerant comparison.
        return this.id.equals(frame.id) && com.google.android.exoplayer2.util.Util.areEqual(this.description, frame.description) && com.google.android.exoplayer2.util.Util.areEqual(this.url, frame.url);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17 (17 * 31 = 527) with a 31 multiplier per field, and null fields
        // contribute 0.
        int result = (527 + this.id.hashCode()) * 31;
        String description = this.description;
        int hashCode = (result + (description != null ? description.hashCode() : 0)) * 31;
        String url = this.url;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.id + ": url=" + this.url;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }
}
