/*
 * Holds an access token string together with two long values, expiresInMillis and
 * issuedClientTimeMillis, and moves them across Android Parcels. Equality and hashing cover all
 * three fields. toString prints both longs but puts a fixed mask in place of the token text.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.SecureRandom;

public final class AccessToken implements Parcelable {
    public static final Parcelable.Creator<AccessToken> CREATOR = new MultiCreator(26);
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String accessToken;
    public final long expiresInMillis;
    public final long issuedClientTimeMillis;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AccessToken.class != other.getClass()) {
            return false;
        }
        AccessToken accessToken = (AccessToken) other;
        if (this.expiresInMillis != accessToken.expiresInMillis) {
            return false;
        }
        if (this.issuedClientTimeMillis != accessToken.issuedClientTimeMillis) {
            return false;
        }
        // The string is compared last, so unequal longs return false before any character
        // comparison.
        return this.accessToken.equals(accessToken.accessToken);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.accessToken.hashCode() * 31;
        long expires = this.expiresInMillis;
        // Each long is folded to an int by XORing its high and low halves, then mixed in with
        // multiplier 31; for example expires = (1L << 32) | 5 gives (int)(0x100000005 ^ 1) = 4.
        int partial = (hashCode + ((int) (expires ^ (expires >>> 32)))) * 31;
        long issued = this.issuedClientTimeMillis;
        return partial + ((int) (issued ^ (issued >>> 32)));
    }

    @Override
    public final String toString() {
        SecureRandom random = SecureRandomHolder.random;
        long expires = this.expiresInMillis;
        long issued = this.issuedClientTimeMillis;
        StringBuilder sb = new StringBuilder();
        // The token value itself is always masked.
        sb.append("LineAccessToken{accessToken='");
        sb.append("#####");
        sb.append('\'');
        sb.append(", expiresInMillis=");
        sb.append(expires);
        sb.append(", issuedClientTimeMillis=");
        sb.append(issued);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is token, expiry, issue time; the Parcel constructor reads in exactly this
        // order, so reordering either side swaps values on read.
        parcel.writeString(this.accessToken);
        parcel.writeLong(this.expiresInMillis);
        parcel.writeLong(this.issuedClientTimeMillis);
    }

    /**
     * Parameter order (expiry, issue time, token) differs from the field order, so callers must
     * pass the two longs before the string.
     */
    public AccessToken(long expiresInMillis, long issuedClientTimeMillis, String accessToken) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.issuedClientTimeMillis = issuedClientTimeMillis;
    }

    public AccessToken(Parcel parcel) {
        this.accessToken = parcel.readString();
        this.expiresInMillis = parcel.readLong();
        this.issuedClientTimeMillis = parcel.readLong();
    }
}
