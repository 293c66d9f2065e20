package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's connection manager that its generated provider (SwitchingProvider,
 * kind 0) builds: a kind, the context, the settings store and the crypto keys it works with.
 */
public class ConnectionManager {
    public final int kind;
    public final Context context;
    public final SettingsStore settings;
    public final CryptoKeys keys;

    public ConnectionManager(int kind, Context context, SettingsStore settings, CryptoKeys keys) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.keys = keys;
    }
}
