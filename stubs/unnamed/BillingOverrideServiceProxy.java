package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for the client proxy of Play Billing's billing-override service: it writes calls into parcels for the remote binder.
 */
public class BillingOverrideServiceProxy implements BillingOverrideService {
    public IBinder remote;

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.android.vending.billing.IBillingOverrideService");
        return parcel;
    }
}
