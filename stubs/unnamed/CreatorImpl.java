package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for a merged Parcelable.Creator of the Google SDKs, chosen by kind: kind 3 reads a
 * StringParcelable (its string in field 15), kind 21 reads an AttributeParcel (fields 1-8:
 * version, name, timestamp, long value, float value, string value, origin, double value), both
 * written as safe parcels. write puts an AttributeParcel into a parcel in the same layout.
 */
public final class CreatorImpl implements Parcelable.Creator {
    public final int kind;

    public CreatorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Unlike a library Parcelable.Creator, which builds one class, this picks the class by
        // kind: 21 reads an AttributeParcel and every other kind, not only 3, reads a
        // StringParcelable. newArray follows the same split.
        return kind == 21 ? readAttribute(in) : readString(in);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 21 ? new AttributeParcel[size] : new StringParcelable[size];
    }

    private static StringParcelable readString(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String value = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 15) {
                value = SafeParcelReader.createString(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new StringParcelable(value);
    }

    private static AttributeParcel readAttribute(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(in, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(in, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(in, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(in, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new AttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    /** Writes an AttributeParcel as a safe parcel (fields 1-8; the float value is never kept). */
    public static void write(AttributeParcel attribute, Parcel out) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, attribute.version);
        SafeParcelWriter.writeString(out, 2, attribute.name, false);
        SafeParcelWriter.writeLong(out, 3, attribute.timestamp);
        SafeParcelWriter.writeLongObject(out, 4, attribute.longValue, false);
        SafeParcelWriter.writeFloatObject(out, 5, null, false);
        SafeParcelWriter.writeString(out, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(out, 7, attribute.origin, false);
        SafeParcelWriter.writeDoubleObject(out, 8, attribute.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
