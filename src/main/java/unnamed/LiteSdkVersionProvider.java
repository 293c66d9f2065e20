/*
 * Reads a version string from the service client held for the adapter's context, returning null
 * when there is no service, the remote call fails, or no version object comes back.
 */
package unnamed;

import android.os.RemoteException;

public final class LiteSdkVersionProvider implements ValueProvider {
    public final ContextHolder adapter;

    @Override
    public final String get() {
        MobileAdsService service = (MobileAdsService) ServiceClientHolder.getInstance(adapter.getContext()).service;
        LiteSdkVersion liteSdkVersion = null;
        if (service != null) {
            try {
                liteSdkVersion = service.getLiteSdkVersion();
            } catch (RemoteException unused) {
                liteSdkVersion = null;
            }
        }
        if (liteSdkVersion != null) {
            return liteSdkVersion.version;
        }
        return null;
    }

    public LiteSdkVersionProvider(ContextHolder contextHolder) {
        this.adapter = contextHolder;
    }
}
