/*
 * Binder proxy for the interface descriptor passed to its base, with 6 passed alongside it.
 */
package unnamed;

import android.os.IBinder;

public final class AdPreloaderCreatorProxy extends BinderProxyBase {
    public AdPreloaderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", 6);
    }
}
