/*
 * Parcelable value object holding a version, an account, a result code and a sign-in account,
 * written in the safe-parcel format where every field carries an id.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInRequest> CREATOR = new IndexedCreator(24);
    public final int resultCode;
    public final GoogleSignInAccount signInAccount;
    public final Account account;
    public final int version;

    public GoogleSignInRequest(int version, Account account, int resultCode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.resultCode = resultCode;
        this.signInAccount = signInAccount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader reserves the object header and returns its start; finishHeader then patches
        // in the total length, so every field must be written between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Int fields get an explicit header with their id and a 4-byte length before the raw
        // value, while the parcelable helper takes ids 2 and 4 directly.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
