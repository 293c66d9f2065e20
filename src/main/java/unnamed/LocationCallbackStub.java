/*
 * Binder stub that receives location callbacks under the ILocationCallback descriptor and passes
 * them to the target's executor. Transaction code 1 unparcels a LocationResult and code 2 a
 * LocationAvailability. Each one is wrapped in a task, so the target's work runs on its executor
 * and not on the binder thread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStubBase implements LocationCallbackApi {
    public static final int DEFAULT_FLAGS;
    public final LocationCallbackTarget callback;

    public LocationCallbackStub(LocationCallbackTarget locationCallbackTarget) {
        super("com.google.android.gms.location.ILocationCallback", 3);
        this.callback = locationCallbackTarget;
    }

    @Override // unnamed.BinderStubBase
    public final boolean onTransact(Parcel parcel, int i) {
        Parcelable readParcelable;
        LocationCallbackTarget locationCallbackTarget = this.callback;
        if (i == 1) {
            readParcelable = ParcelHelper.readParcelable(parcel, LocationResult.CREATOR);
            LocationResult locationResult = (LocationResult) readParcelable;
            CallbackHandler callbackHandler = new CallbackHandler(25, locationResult);
            locationCallbackTarget.executor.execute(new CallbackTask(7, locationCallbackTarget, callbackHandler, false));
        } else if (i == 2) {
            readParcelable = ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
            LocationAvailability locationAvailability = (LocationAvailability) readParcelable;
            ResultHolder resultHolder = new ResultHolder(22);
            locationCallbackTarget.executor.execute(new CallbackTask(7, locationCallbackTarget, resultHolder, false));
        } else {
            // Any other code returns false, which signals that this stub did not handle the
            // transaction.
            return false;
        }
        return true;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
