package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play services AIDL stub base that LocationCallbackStub extends: a Binder for one
 * interface descriptor that checks the interface token and hands each call to
 * onTransact(data, code).
 */
public abstract class BinderStubBase extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    public BinderStubBase(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(data, code);
    }

    /** Handles one call; false when the code is not this interface's. */
    public abstract boolean onTransact(Parcel data, int code);
}
