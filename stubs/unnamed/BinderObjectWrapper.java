package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for GMS's ObjectWrapper (IObjectWrapper): a local object handed across a binder;
 * unwrap gives back the wrapped object (null for anything else).
 */
public final class BinderObjectWrapper extends Binder implements IInterface {
    public final Object wrapped;

    public BinderObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Object unwrap(Object wrapper) {
        if (wrapper instanceof BinderObjectWrapper) {
            return ((BinderObjectWrapper) wrapper).wrapped;
        }
        return null;
    }
}
