package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for a merged Parcelable.Creator of the sign-in SDKs, chosen by kind: kind 1 makes a
 * LineCredential from its parcel, kind 4 a LoginResult, kind 17 reads a TokenRecord written as a
 * safe parcel (ids 1-8).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind other than 4 or 17 falls back to a LineCredential, so an unexpected kind never
     * fails here.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 17) {
            return readTokenRecord(in);
        }
        if (kind == 4) {
            return new LoginResult(in);
        }
        return new LineCredential(in);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 17) {
            return new TokenRecord[size];
        }
        if (kind == 4) {
            return new LoginResult[size];
        }
        return new LineCredential[size];
    }

    private static TokenRecord readTokenRecord(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        long issuedClientTime = 0;
        long validity = 0;
        boolean canRefresh = false;
        String accessToken = null;
        String refreshToken = null;
        String verificationCode = null;
        Bundle extras = null;
        String idToken = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    issuedClientTime = SafeParcelReader.readLong(in, header);
                    break;
                case 2:
                    validity = SafeParcelReader.readLong(in, header);
                    break;
                case 3:
                    canRefresh = SafeParcelReader.readBoolean(in, header);
                    break;
                case 4:
                    accessToken = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    refreshToken = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    verificationCode = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(in, header);
                    break;
                case 8:
                    idToken = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // TokenRecord's constructor stores its first long as issuedClientTime and its second as validity.
        return new TokenRecord(issuedClientTime, validity, canRefresh, accessToken, refreshToken,
                verificationCode, extras, idToken);
    }
}
