// Stand-in for the LINE SDK's LineLoginResult (com.linecorp.linesdk.auth), which no registry here
// serves: how a LINE login ended, and the profile when it succeeded.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

/** The outcome of a LINE login. */
public final class LineLoginResult implements Parcelable {
    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            LineApiResponseCode code = LineApiResponseCode.valueOf(in.readString());
            LineProfile profile = in.readParcelable(LineProfile.class.getClassLoader());
            return new LineLoginResult(code, profile, in.readString());
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };

    private final LineApiResponseCode responseCode;
    private final LineProfile lineProfile;
    private final String errorMessage;

    public LineLoginResult(LineApiResponseCode responseCode, LineProfile lineProfile, String errorMessage) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.errorMessage = errorMessage;
    }

    /** The same outcome as the SDK's own result (the app's merged LoginResult). */
    public static LineLoginResult of(unnamed.LoginResult result) {
        LineProfile profile = result.lineProfile == null ? null
                : new LineProfile(result.lineProfile.userId, result.lineProfile.displayName, null, null);
        return new LineLoginResult(LineApiResponseCode.valueOf(result.responseCode.name()), profile,
                String.valueOf(result.errorData));
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    /** The signed-in user's profile; null unless the login succeeded. */
    public LineProfile getLineProfile() {
        return lineProfile;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(responseCode.name());
        out.writeParcelable(lineProfile, flags);
        out.writeString(errorMessage);
    }
}
