package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's signal client component builder: provides the client state.
 */
public final class ClientBuilder {
    public final Object stateProvider;

    public ClientBuilder(ClientConfig config, Context context, ClientOptions options) {
        this.stateProvider = new InstanceProvider(new ConfigState());
    }
}
