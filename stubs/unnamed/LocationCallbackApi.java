package unnamed;

import android.os.IInterface;

/**
 * Stand-in for Play services' ILocationCallback binder interface that LocationCallbackStub
 * implements; it adds no member of its own.
 */
public interface LocationCallbackApi extends IInterface {
}
