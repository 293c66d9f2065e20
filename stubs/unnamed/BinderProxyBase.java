package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' BaseProxy: a client-side binder proxy that writes the interface
 * token and sends calls to the remote binder.
 */
public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel obtainRequest() {
        return obtainParcel();
    }

    /** Sends the call with the given code and returns the reply; the request is recycled. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call with the given code without waiting for a reply; the request is recycled. */
    public void transactOneWay(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** The same request parcel under the name other callers use. */
    public Parcel obtainData() {
        return obtainParcel();
    }

    /** Sends the call with the given code and drops the reply. */
    public void sendTransaction(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }

    /** A request parcel that starts with the interface token (same as obtainParcel). */
    public Parcel newRequest() {
        return obtainParcel();
    }

    /** Sends the call with the given code and returns the reply (same as transact). */
    public Parcel sendRequest(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }
}
