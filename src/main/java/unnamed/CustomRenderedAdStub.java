/*
 * Binder stub for the interface descriptor given to its superclass. T3 answers codes 1 and 2 with
 * the label and summary strings. It passes the View unwrapped from code 3's wrapper to callback.k
 * and forwards codes 4 and 5 to callback.zzb and zzc. It returns false for any other code. Every
 * handled code writes a no-exception header to the reply before any result.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

public final class CustomRenderedAdStub extends rp7 {

    public CustomRenderedAdStub (qd9 callback, String str1, String str2){
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
        this.callback = callback;
        this.label = str1;
        this.summary = str2;
    }

    public final qd9 callback;

    public final String label;

    public final String summary;

    @Override
    public final boolean T3(int code, Parcel parcel, Parcel parcel2) {
        qd9 callback = this.callback;
        switch (code){
            case 1:
                parcel2.writeNoException();
                parcel2.writeString(this.label);
                return true;
            case 2:
                parcel2.writeNoException();
                parcel2.writeString(this.summary);
                return true;
            case 3:
                com.google.android.gms.dynamic.IObjectWrapper readObject = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelReader.enforceNoDataAvail(parcel);
                // A null binder gives a null wrapper, so k is skipped but the call still replies
                // with success.
                if (readObject != null) {
                    callback.k((View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(readObject));
                }
                parcel2.writeNoException();
                return true;
            case 4:
                callback.zzb();
                parcel2.writeNoException();
                return true;
            case 5:
                callback.zzc();
                parcel2.writeNoException();
                return true;
            // Returning false tells the Binder layer this code was not handled here.
            default:
                return false;
        }
    }
}
