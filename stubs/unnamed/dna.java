package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for the Google Play services SafeParcelWriter under its obfuscated name: each field is
 * written after a header of its id and size, and an object is wrapped in a header whose size is
 * filled in when it ends. M begins an object, P finishes it, J writes a fixed-size field header,
 * C writes a String field and v a Bundle field (null values are left out).
 */
public final class dna {
    private dna() {
    }

    /** writeHeader: the field id and its size. */
    public static void J(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** beginObjectHeader: returns where the object's content starts. */
    public static int M(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** finishObjectHeader: writes the size of the content that began at start. */
    public static void P(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** writeString. */
    public static void C(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = M(parcel, id);
        parcel.writeString(value);
        P(parcel, start);
    }

    /** writeBundle. */
    public static void v(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = M(parcel, id);
        parcel.writeBundle(value);
        P(parcel, start);
    }
}
