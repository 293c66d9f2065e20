/*
 * Parcelable pair of an access token and a list of scopes. writeToParcel writes the token and then
 * the scopes as string codes. The Parcel constructor reads them back in that same order and turns
 * the codes into scope objects again, so the two must stay in step or reading misaligns. equals
 * and hashCode both use the token and the scopes, and toString prints a fixed mask in place of the
 * token.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class LineCredential implements Parcelable {
    public static final Parcelable.Creator<LineCredential> CREATOR = new ParcelCreator(1);
    public final AccessToken accessToken;
    public final List scopes;

    public LineCredential(AccessToken accessToken, List scopes) {
        this.accessToken = accessToken;
        this.scopes = scopes;
    }

    public LineCredential(Parcel in) {
        this.accessToken = (AccessToken)in.readParcelable(AccessToken.class.getClassLoader());
        // Capacity 8 is only a starting size; readStringList fills the list with however many
        // codes were written.
        ArrayList<String> scopes = new ArrayList<String>(8);
        in.readStringList(scopes);
        this.scopes = com.linecorp.linesdk.Scope.convertToScopeList(scopes);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // Compares runtime classes directly, so only another LineCredential can match. The
            // token is compared first, and the scopes only when the tokens match.
            Class class_ = this.getClass();
            Class class_2 = object.getClass();
            if (class_ == class_2) {
                LineCredential lineCredential = (LineCredential)object;
                if (this.accessToken.equals(lineCredential.accessToken)) {
                    return this.scopes.equals(lineCredential.scopes);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.accessToken.hashCode();
        return result * 31 + this.scopes.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LineCredential{accessToken=");
        sb.append("#####");
        sb.append(", scopes=");
        SecureRandom random = SecureRandomHolder.RANDOM;
        sb.append((Object)this.scopes);
        sb.append('}');
        return sb.toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.accessToken, flags);
        out.writeStringList(com.linecorp.linesdk.Scope.convertToCodeList(this.scopes));
    }
}
