/*
 * Parcelable value holding a list of tag strings and an optional TagCategory. It is built either
 * from a builder or from a Parcel. Reading consumes the string list and then the category name
 * (null when there is none), which is the order in which writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CategorizedTags implements Parcelable {
    public static final Creator<CategorizedTags> CREATOR = new IndexedCreator(29);
    public final TagCategory category;
    public final List<String> tags;

    public CategorizedTags(TagsBuilder builder) {
        this.tags = (List) builder.tags;
        this.category = (TagCategory) builder.category;
    }

    /**
     * The read order must match writeToParcel. A null string restores a null category, and an enum
     * name this build does not know makes Enum.valueOf throw IllegalArgumentException.
     */
    public CategorizedTags(Parcel parcel) {
        this.tags = StringLists.copyOf(parcel.createStringArrayList());
        String readString = parcel.readString();
        this.category = readString != null ? (TagCategory) Enum.valueOf(TagCategory.class, readString) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(StringLists.toStringList(this.tags));
        TagCategory tagCategory = this.category;
        // Writes the enum name rather than the ordinal, so the constructor can resolve it with
        // Enum.valueOf.
        parcel.writeString(tagCategory != null ? tagCategory.name() : null);
    }
}
