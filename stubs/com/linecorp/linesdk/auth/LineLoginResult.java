// Stand-in for the LINE SDK's LineLoginResult (com.linecorp.linesdk.auth), which no registry here
// serves: how a LINE login ended, and the profile when it succeeded.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

/** The outcome of a LINE login. */
public final class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineProfile lineProfile;

    public LineLoginResult(LineApiResponseCode responseCode, LineProfile lineProfile) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
    }

    /** The same outcome as the SDK's own result (the app's merged LoginResult). */
    public static LineLoginResult of(unnamed.LoginResult result) {
        LineProfile profile = result.lineProfile == null ? null
                : new LineProfile(result.lineProfile.userId, result.lineProfile.displayName,
                        result.lineProfile.pictureUrl);
        return new LineLoginResult(LineApiResponseCode.valueOf(result.responseCode.name()), profile);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    /** The signed-in user's profile; null unless the login succeeded. */
    public LineProfile getLineProfile() {
        return lineProfile;
    }
}
