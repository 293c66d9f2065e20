package unnamed;

/**
 * Stand-in for ExoPlayer's audio output provider: its context, capabilities config, fallback,
 * callback and defaults.
 */
public class SinkProvider {
    public final int kind;
    public Object context;
    public ContextConfig config;
    public FallbackSettings fallback;
    public TaggedCallback callback;
    public Object defaults;

    public SinkProvider(int kind) {
        this.kind = kind;
    }
}
