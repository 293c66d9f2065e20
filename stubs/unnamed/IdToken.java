package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the LINE SDK's LineIdToken (not served by any registry): the raw ID token string
 * that a login result carries.
 */
public class IdToken implements Parcelable {
    public final String rawString;

    public IdToken(String rawString) {
        this.rawString = rawString;
    }

    protected IdToken(Parcel in) {
        this.rawString = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawString);
    }

    public static final Creator<IdToken> CREATOR = new Creator<IdToken>() {
        @Override
        public IdToken createFromParcel(Parcel in) {
            return new IdToken(in);
        }

        @Override
        public IdToken[] newArray(int size) {
            return new IdToken[size];
        }
    };
}
