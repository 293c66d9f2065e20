/*
 * Binder client that sends one request to create a remote binder and returns the binder from the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteBinderProxy extends BinderProxyBase
{
    /**
     * Writes remoteObject, s, options and a fixed int in that order, which the remote side must
     * read the same way, sends transaction 1, and recycles the reply after reading the binder.
     */
    public final IBinder createRemoteBinder(final RemoteObject remoteObject, final String s, final RemoteOptions options) throws android.os.RemoteException {
        final Parcel request = newRequest();
        ParcelHelper.writeValue(request, remoteObject);
        request.writeString(s);
        ParcelHelper.writeValue(request, options);
        request.writeInt(262180000);
        final Parcel reply = sendRequest(request, 1);
        final IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }

    public RemoteBinderProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
