/*
 * Binder stub for a callback interface. It checks the caller's interface token, unmarshals each
 * numbered transaction and, for most codes, posts a runnable to a Handler on the main looper, so
 * the work runs on the UI thread rather than the binder thread. Code 7 is answered synchronously
 * through the delegate's queryResult, because its reply must be filled before onTransact returns.
 * Only codes 4, 5 and 7 write a reply header.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackStub extends Binder implements RemoteCallback, android.os.IInterface {
    /**
     * Interface token checked by enforceInterface and returned for INTERFACE_TRANSACTION; clients
     * must use the same string.
     */
    public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
    /**
     * Built on the main looper, so posted runnables run on the UI thread whichever binder thread
     * received the call.
     */
    public final Handler handler;
    public final RemoteService delegate;

    public RemoteCallbackStub(RemoteService delegate) {
        super();
        this.delegate = delegate;
        this.attachInterface(this, DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // enforceInterface throws SecurityException when the caller's token differs.
        // INTERFACE_TRANSACTION lies outside this range, so it is answered without a check.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        final var DESCRIPTOR = RemoteCallbackStub.DESCRIPTOR;

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        {
            var handler = this.handler;
            var delegate = this.delegate;
            switch (code) {
                case 2: {
                    // Fields must be read in the order the sender wrote them; here that is an int
                    // followed by an optional Bundle.
                    int value = data.readInt();
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new IntRunnable(this, value, extras, 4));
                    return true;
                }
                case 3:
                {
                    String name = data.readString();
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new StringBundleRunnable(this, name, extras, 0));
                    return true;
                }
                case 4:
                {
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate != null) {
                        handler.post(new DispatchRunnable2(10, this, extras, false));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 5:
                {
                    String name = data.readString();
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate != null) {
                        handler.post(new StringBundleRunnable(this, name, extras, 1));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    int value = data.readInt();
                    Uri uri = (Uri) ParcelUtils.readParcelable(data, Uri.CREATOR);
                    // A boolean arrives as an int, and any nonzero value means true.
                    boolean flag = data.readInt() != 0;
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new UriRunnable(this, value, uri, flag, extras));
                    return true;
                }
                case 7:
                {
                    String name = data.readString();
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    Bundle result;
                    if (delegate != null) {
                        // Runs on the binder thread, not through the handler, because the result
                        // goes straight into the reply.
                        result = delegate.queryResult(extras, name);
                    } else {
                        result = null;
                    }
                    reply.writeNoException();
                    // The reply carries writeNoException, then 1 followed by the Bundle, or just 0
                    // when there is no result. Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 8: {
                    int first = data.readInt();
                    int second = data.readInt();
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new IntPairRunnable(this, first, second, extras));
                    return true;
                }
                case 9:
                {
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new BundleRunnable(this, extras, 1));
                    return true;
                }
                case 10: {
                    int first = data.readInt();
                    int second = data.readInt();
                    int third = data.readInt();
                    int fourth = data.readInt();
                    int fifth = data.readInt();
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new BundleRunnable(this, first, second, third, fourth, fifth, extras));
                    return true;
                }
                case 11:
                {
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new BundleRunnable(this, extras, 3));
                    return true;
                }
                case 12:
                {
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    if (delegate == null) {
                        break;
                    }
                    handler.post(new BundleRunnable(this, extras, 0));
                    return true;
                }
                default:
                    // Unknown codes go to Binder, which handles the system transactions it knows
                    // and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }

            // calls without a delegate are still reported as handled
            return true;
        }
    }
}
