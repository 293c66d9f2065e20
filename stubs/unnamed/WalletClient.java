package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Google Pay's wallet client: its base bundle and its remote service (none here).
 */
public class WalletClient {
    private final Bundle baseBundle = new Bundle();
    public Object service;

    public Bundle getBaseBundle() {
        return baseBundle;
    }

    public Object getService() {
        return service;
    }
}
