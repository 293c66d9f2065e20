/*
 * Receives rewarded-ad load results over Binder and routes each transaction code to a listener
 * callback. Code 1 goes to onAdLoaded, 2 to onAdFailedToLoadWithCode with an int read from the
 * parcel, and 3 to onAdFailedToLoad with a decoded AdErrorParcel. Any other code returns false
 * without writing a reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardedAdLoadCallbackStub extends BinderStub implements RewardedAdLoadListener {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                AdErrorParcel error = (AdErrorParcel) ParcelReader.readParcelable(parcel, AdErrorParcel.CREATOR);
                ParcelReader.checkConsumed(parcel);
                onAdFailedToLoad(error);
            } else {
                int readInt = parcel.readInt();
                ParcelReader.checkConsumed(parcel);
                onAdFailedToLoadWithCode(readInt);
            }
        } else {
            onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
