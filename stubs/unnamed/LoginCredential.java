/*
 * Parcels a token and its scopes; CREATOR reads them back in the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LINE SDK's LineCredential: an access token and its scopes.
 */
public class LoginCredential implements Parcelable {
    public static final Creator<LoginCredential> CREATOR = new Creator<LoginCredential>() {
        @Override
        public LoginCredential createFromParcel(Parcel in) {
            AccessToken token = in.readParcelable(AccessToken.class.getClassLoader());
            List<String> scopes = new ArrayList<>();
            in.readStringList(scopes);
            return new LoginCredential(token, scopes);
        }

        @Override
        public LoginCredential[] newArray(int size) {
            return new LoginCredential[size];
        }
    };
    public final AccessToken accessToken;
    public final List scopes;

    public LoginCredential(AccessToken accessToken, List scopes) {
        this.accessToken = accessToken;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(accessToken, flags);
        dest.writeStringList(AuthScope.toStrings(scopes));
    }
}
