package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the ads SDK's publisher web view proxy (AFMA events go to it).
 */
public class PublisherWebViewProxy extends RemoteProxy {
    public PublisherWebViewProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
