/*
 * Binder proxy that hands its remote binder, interface descriptor and code to the base class
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient
        extends BinderProxyBase {

    public BinderClient(IBinder iBinder,
                 String descriptor,
                 int code) {
        super(iBinder,
                descriptor,
                code);
    }

}
