/*
 * Decodes incoming Binder transactions by code and hands each decoded payload to an abstract
 * listener callback. Subclasses supply the callbacks, and this stub does the unmarshalling and the
 * reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseListenerStub extends BinderStub implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes 1 to 3 each read their parcelables, call ParcelUtils.finishRead, then invoke one
        // callback.
        switch (code) {
            case 1: {
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ParcelUtils.finishRead(data);
                onDescriptor(pfd);
                break;
            }
            case 2: {
                StreamingEvent event = (StreamingEvent) ParcelUtils.readParcelable(data, StreamingEvent.CREATOR);
                ParcelUtils.finishRead(data);
                onStreamingEvent(event);
                break;
            }
            case 3: {
                ParcelFileDescriptor pfd2 = (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
                // The descriptor is read before the info, so the sender must write them in that
                // order.
                StreamingResponseInfo info = (StreamingResponseInfo) ParcelUtils.readParcelable(data, StreamingResponseInfo.CREATOR);
                ParcelUtils.finishRead(data);
                onStreamingResponse(pfd2, info);
                break;
            }
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // This is reached only after a handled callback returns normally.
        reply.writeNoException();
        return true;
    }
}
