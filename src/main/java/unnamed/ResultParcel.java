/*
 * An immutable record of a code, flags, label and timestamp that writes itself through
 * ParcelWriter as numbered fields 1 to 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   public  final  int code;
  public  final  int flags;
    public final    String label;
    public final  long timestamp;

    public ResultParcel(long _timestamp, int _code, int _flags, String _label){
        code=_code;
        flags=_flags;
        label=_label;
        timestamp=_timestamp;
    }

  public static final Parcelable.Creator<ResultParcel> CREATOR=new ResultParcelCreator(12);

    @Override
    public final void writeToParcel(Parcel _parcel, int _flags) {
        // The position returned by beginHeader must reach finishHeader after the last field; each
        // fixed field gets a header with its id and byte size, 4 for the ints and 8 for the long.
        int startHeader = ParcelWriter.beginHeader(_parcel, 20293);
        ParcelWriter.writeHeader(_parcel, 1, 4);
        _parcel.writeInt(code);
        ParcelWriter.writeHeader(_parcel, 2, 4);
        _parcel.writeInt(flags);
        ParcelWriter.writeString(_parcel, 3, label);
        ParcelWriter.writeHeader(_parcel, 4, 8);
        _parcel.writeLong(timestamp);
        ParcelWriter.finishHeader(_parcel, startHeader);
    }
}
