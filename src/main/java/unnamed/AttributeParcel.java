/*
 * Holds one named user attribute with a timestamp and an origin for passing through a Parcel, its
 * value kept in one of three typed fields (long, double or string). The field-by-field constructor
 * rebuilds an instance from parceled values and turns version-1 floats into doubles. The other
 * constructors build version-2 instances from a value object and reject unsupported types. Writing
 * is delegated to CreatorImpl.write, and getValue returns whichever typed field is set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttributeParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AttributeParcel> CREATOR = new CreatorImpl(21);
    public final Double doubleValue;
    public final String name;
    public final String origin;
    public final String stringValue;
    public final long timestamp;
    public final int version;
    public final Long longValue;

    /**
     * Takes arguments in parceled form: floatValue is read only when version is 1, and doubleValue
     * only for any other version.
     */
    public AttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // version 1 stored the numeric value as a float
        if (version == 1) {
            // For example, version 1 with floatValue 2.5f stores doubleValue 2.5, and a null float
            // stores null.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CreatorImpl.write(this, parcel);
    }

    public AttributeParcel(UserAttributeRecord attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }

    /**
     * Always produces version 2, with the name required to be non-empty by
     * FieldElement.checkNotEmpty. The field matching value's runtime class is set and the other
     * two stay null; a null value leaves all three null.
     */
    public AttributeParcel(long timestamp, Object value, String name, String origin) {
        FieldElement.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else {
            // Any other type, for example an Integer, goes to Check.fail, and throw null ends the
            // constructor if that call returns, so the final fields are never left unassigned.
            if (!(value instanceof Double)) {
                Check.fail("User attribute given of un-supported type");
                throw null;
            }
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }

    /**
     * Checks the long, then the double, then the string. If the field-by-field constructor set
     * more than one, the long wins. Returns null when none is set.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }
}
