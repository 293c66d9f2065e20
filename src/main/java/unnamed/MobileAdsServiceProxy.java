/*
 * Client side of a binder interface: each getter sends the request from obtainRequest through
 * transact with its own call code (1 for the version, 2 for the adapter creator), reads one value
 * from the reply and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MobileAdsServiceProxy extends BinderProxyBase implements MobileAdsService {
    @Override
    public final AdapterCreator getAdapterCreator() throws RemoteException {
        Parcel parcel = this.transact(this.obtainRequest(), 2);
        AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
        // The binder is read out before recycling, so the returned creator outlives the parcel.
        parcel.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() throws RemoteException {
        Parcel parcel = this.transact(this.obtainRequest(), 1);
        LiteSdkVersion version = (LiteSdkVersion) ParcelUtils.readParcelable(parcel, LiteSdkVersion.CREATOR);
        parcel.recycle();
        return version;
    }

    public MobileAdsServiceProxy(IBinder binder, String interfaceName, int version) {
        super(binder, interfaceName, version);
    }
}
