/*
 * Immutable value pairing a session token and an app id, either of which may be null, with
 * matching equals, hashCode and toString.
 */
package unnamed;

public final class OverlayDismissRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayDismissRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {

        // Same reference is equal; otherwise both fields must match, with null equal only to null.
        if (obj != this) {
            if (!(obj instanceof OverlayDismissRequest)) {
                return false;
            } else {

                String otherToken = ((OverlayDismissRequest) obj).sessionToken;
                String token = this.sessionToken;

                if (token == null ? otherToken != null : !token.equals(otherToken))
                    return false;

                String otherAppId = ((OverlayDismissRequest) obj).appId;
                String s = this.appId;

                if (s == null ? otherAppId != null : !s.equals(otherAppId))
                    return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String s = this.sessionToken;
        int inputArgs = s == null ? 0 : s.hashCode();
        // The token hash is mixed with 1000003 using int overflow. With both fields null, this
        // gives (0 ^ 1000003) * 1000003, which wraps to -721379959, XORed with 0.
        int inputKey = (inputArgs ^ 1000003) * 1000003;

        String appIdValue = this.appId;
        int k = appIdValue == null ? 0 : appIdValue.hashCode();
        return inputKey ^ k;
    }

    @Override
    public final String toString() {
        String token = this.sessionToken;
        String appId1 = this.appId;
        // This is only a capacity hint: String.valueOf counts null as the four characters of
        // "null", and 50 covers the fixed label text.
        int p0 = String.valueOf(token).length() + 50 + String.valueOf(appId1).length();

        StringBuilder s = new StringBuilder(p0 + 1);

        CssSizeUtil.appendAll(
                s,
                "OverlayDisplayDismissRequest{sessionToken=",
                token,
                ", appId=",
                appId1
        );

        s.append("}");

        return s.toString();
    }
}
