/*
 * Parcelable result of a login attempt: a response code, optional profile, ID token,
 * friendship-change flag and credential, plus error data. Instances are built either from all of
 * these values or from just a code and error data, or they are rebuilt from a Parcel. equals and
 * hashCode cover every field. writeToParcel and the Parcel constructor use the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LINE Loginのレスポンスのデータホルダークラスです.
 */
public final class LoginResult
  implements
    Parcelable {
    /**
     * Shared result for a cancelled login, with the CANCEL code, ErrorData.DEFAULT, and every
     * other field null.
     */
    public static final LoginResult CANCELLED_RESULT =
      new LoginResult(
        ResponseCode.CANCEL,
        ErrorData.DEFAULT);
    public final ResponseCode responseCode;
    /**
     * Null when the result carries no profile, as in the two-argument constructor.
     */
    public final UserProfile lineProfile;
    /**
     * このコンストラクタでは常に null です.
     */
    public final IdToken lineIdToken;
    /**
     * A boxed Boolean, so it has three states; null means no value was supplied.
     */
    public final Boolean friendshipStatusChanged;
    public final LoginCredential lineCredential;
    public final ErrorData errorData;

    /**
     * lineIdToken can be non-null only in an instance rebuilt by the Parcel constructor.
     */
    public LoginResult(ResponseCode responseCode, UserProfile lineProfile, Boolean friendshipStatusChanged, LoginCredential lineCredential, ErrorData errorData) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.lineIdToken = null;
        this.friendshipStatusChanged = friendshipStatusChanged;
        this.lineCredential = lineCredential;
        this.errorData = errorData;
    }

    /**
     * Short form for outcomes that carry only a code and error data, such as CANCELLED_RESULT.
     */
    public LoginResult(ResponseCode responseCode, ErrorData errorData) {
        this(responseCode, null, null, null, errorData);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LoginResult.class != o.getClass()) {
            return false;
        }
        LoginResult result = (LoginResult) o;

        // Enum constants are singletons, so comparing by reference is enough.
        if (responseCode != result.responseCode) {
            return false;
        }
        if (lineProfile != null ? !lineProfile.equals(result.lineProfile) : result.lineProfile != null) {
            return false;
        }
        if (lineIdToken != null ? !lineIdToken.equals(result.lineIdToken) : result.lineIdToken != null) {
            return false;
        }
        if (friendshipStatusChanged != null ? !friendshipStatusChanged.equals(result.friendshipStatusChanged) : result.friendshipStatusChanged != null) {
            return false;
        }
        if (lineCredential != null ? !lineCredential.equals(result.lineCredential) : result.lineCredential != null) {
            return false;
        }
        // errorData is dereferenced without a null check, so it must be non-null on this instance.
        return errorData.equals(result.errorData);
    }

    @Override
    public final int hashCode() {
        // hashCode also dereferences responseCode and errorData, so both must be non-null; each
        // nullable field adds 0 when null, and the fields are folded with multiplier 31.
        int result = responseCode.hashCode();
        result = 31 * result + (lineProfile != null ? lineProfile.hashCode() : 0);
        result = 31 * result + (lineIdToken != null ? lineIdToken.hashCode() : 0);
        result = 31 * result + (friendshipStatusChanged != null ? friendshipStatusChanged.hashCode() : 0);
        result = 31 * result + (lineCredential != null ? lineCredential.hashCode() : 0);
        result = 31 * result + (errorData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "LineLoginResult{" +
            "responseCode=" +
            responseCode +
            ", lineProfile=" +
            lineProfile +
            ", lineIdToken=" +
            lineIdToken +
            ", friendshipStatusChanged=" +
            friendshipStatusChanged +
            ", lineCredential=" +
            lineCredential +
            ", errorData=" +
            errorData +
            '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The enum is written by its constant name, with null written as a null string; the reader
        // maps the name back with Enum.valueOf.
        dest.writeString(responseCode != null ? responseCode.name() : null);
        dest.writeParcelable(lineProfile, flags);
        dest.writeParcelable(lineIdToken, flags);
        // writeValue keeps the null state of the boxed Boolean, which a primitive writeInt could
        // not.
        dest.writeValue(friendshipStatusChanged);
        dest.writeParcelable(lineCredential, flags);
        // Fields are written in a fixed order that the Parcel constructor must follow exactly.
        dest.writeParcelable(errorData, flags);
    }

    public LoginResult(Parcel in) {
        String tmpResponseCode = in.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches any
        // constant.
        this.responseCode = tmpResponseCode != null ? Enum.valueOf(ResponseCode.class, tmpResponseCode) : null;
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found.
        this.lineProfile = (UserProfile) in.readParcelable(UserProfile.class.getClassLoader());
        this.lineIdToken = (IdToken) in.readParcelable(IdToken.class.getClassLoader());
        this.friendshipStatusChanged = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.lineCredential = (LoginCredential) in.readParcelable(LoginCredential.class.getClassLoader());
        this.errorData = (ErrorData) in.readParcelable(ErrorData.class.getClassLoader());
    }

    public static final Creator<LoginResult> CREATOR = new ParcelCreator(4);
}
