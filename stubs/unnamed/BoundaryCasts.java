package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: wraps a
 * WebView boundary object in the given interface. No WebView provider runs here.
 */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object castTo(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[]{type}, handler);
    }
}
