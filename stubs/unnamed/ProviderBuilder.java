package unnamed;

import android.content.Context;

/**
 * Stand-in for the builder of ExoPlayer's audio output provider.
 */
public class ProviderBuilder {
    public Object context;
    public Object fallback;
    public ContextConfig config;

    public ProviderBuilder(Context context) {
        this.context = context;
    }
}
