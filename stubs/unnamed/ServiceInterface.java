package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Play services AIDL interface that ServiceBinderProxy implements on the client
 * side (no calls of its own are made through it).
 */
public interface ServiceInterface extends IInterface {
}
