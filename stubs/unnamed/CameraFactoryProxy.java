package unnamed;

import android.os.IBinder;

/** Stand-in for the Maps SDK's ICameraUpdateFactoryDelegate binder proxy. */
public class CameraFactoryProxy extends BinderProxyBase {
    public CameraFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
    }
}
