package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the LINE SDK's LineAuthenticationConfig: the endpoints, passed to its login screen. */
public final class AuthConfig implements Parcelable {
    public final Uri openIdDiscoveryUri;
    public final Uri apiBaseUri;
    public final Uri webLoginPageUri;

    /**
     * Copies only the three URIs; the LINE SDK's config also carries the channel ID and login
     * flags.
     */
    public AuthConfig(AuthConfigBuilder builder) {
        this.openIdDiscoveryUri = builder.openIdDiscoveryUri;
        this.apiBaseUri = builder.apiBaseUri;
        this.webLoginPageUri = builder.webLoginPageUri;
    }

    private AuthConfig(Parcel in) {
        this.openIdDiscoveryUri = in.readParcelable(Uri.class.getClassLoader());
        this.apiBaseUri = in.readParcelable(Uri.class.getClassLoader());
        this.webLoginPageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(openIdDiscoveryUri, flags);
        dest.writeParcelable(apiBaseUri, flags);
        dest.writeParcelable(webLoginPageUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthConfig> CREATOR = new Creator<AuthConfig>() {
        @Override
        public AuthConfig createFromParcel(Parcel in) {
            return new AuthConfig(in);
        }

        @Override
        public AuthConfig[] newArray(int size) {
            return new AuthConfig[size];
        }
    };
}
