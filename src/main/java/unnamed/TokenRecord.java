/*
 * Holds token data in final fields and flattens it into a Parcel for the Google Play services
 * safe-parcel base class. writeToParcel writes the fields under ids 1 to 8 in the constructor's
 * parameter order, the two longs with writeLong and the flag as an int.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new ParcelCreator(17);
    public final String accessToken;
    public final boolean canRefresh;
    public final Bundle extras;
    public final String idToken;
    public final long issuedClientTime;
    public final String refreshToken;
    public final long validity;
    public final String verificationCode;

    public TokenRecord(long issuedClientTime2, long validity2, boolean canRefresh2, String accessToken2, String refreshToken2, String verificationCode2, Bundle extras2, String idToken2) {
        this.issuedClientTime = issuedClientTime2;
        this.validity = validity2;
        this.canRefresh = canRefresh2;
        this.accessToken = accessToken2;
        this.refreshToken = refreshToken2;
        this.verificationCode = verificationCode2;
        this.extras = extras2;
        this.idToken = idToken2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = dna.M(dest, 20293);
        // Each field's id goes with its position, so renumbering or reordering the writes changes
        // the layout a reader of this parcel gets.
        dna.J(dest, 1, 8);
        dest.writeLong(this.issuedClientTime);
        dna.J(dest, 2, 8);
        dest.writeLong(this.validity);
        dna.J(dest, 3, 4);
        // The boolean is written as 1 for true and 0 for false.
        dest.writeInt(this.canRefresh ? 1 : 0);
        dna.C(dest, 4, this.accessToken);
        dna.C(dest, 5, this.refreshToken);
        dna.C(dest, 6, this.verificationCode);
        dna.v(dest, 7, this.extras);
        dna.C(dest, 8, this.idToken);
        // Receives the int returned by the first call, after the last field has been written.
        dna.P(dest, beginObjectHeader);
    }
}
