package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the merged Parcelable.Creator of the libraries' parcelables, chosen by kind: 13 reads
 * a LinkFrame, 24 a GoogleSignInRequest (Play services' safe-parcel layout, fields 1 to 4), 29 a
 * CategorizedTags.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 13:
                return new LinkFrame(parcel);
            case 24:
                return readSignInRequest(parcel);
            case 29:
                return new CategorizedTags(parcel);
            default:
                throw new IllegalStateException("no parcel type for kind " + this.kind);
        }
    }

    private static GoogleSignInRequest readSignInRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Account account = null;
        int resultCode = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInRequest(version, account, resultCode, signInAccount);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 13:
                return new LinkFrame[size];
            case 24:
                return new GoogleSignInRequest[size];
            case 29:
                return new CategorizedTags[size];
            default:
                throw new IllegalStateException("no parcel type for kind " + this.kind);
        }
    }
}
