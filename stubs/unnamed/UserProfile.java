package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the LINE SDK's LineProfile inside a login result.
 */
public class UserProfile implements Parcelable {
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in.readString(), in.readString());
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
    public final String userId;
    public final String displayName;

    public UserProfile(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(displayName);
    }
}
