/*
 * Builds per-kind objects for the gx3 interface from one delegate held per instance. The
 * constructor fixes the pair: kind 1 holds a ti2, kind 2 holds a ju, and any other kind, or the
 * client-taking constructor, holds an OkHttpClient and has kind 0. Method a then wraps the
 * delegate in the matching result type.
 */
package unnamed;

public final class ComponentFactory implements gx3
{
    public final Object delegate;
    public int kind;
    /**
     * A volatile field, so a thread that reads it outside the lock sees a fully built client.
     */
    public static volatile okhttp3.OkHttpClient DEFAULT_FACTORY;

    public ComponentFactory(final okhttp3.OkHttpClient factory) {
        this.kind = 0;
        this.delegate = factory;
    }
    
    public ComponentFactory(final int kind) {
        this.kind = kind;
        switch (kind) {
            // Every kind except 1 and 2 lands here, gets kind 0 and shares one lazily created
            // OkHttpClient.
            default: {
                // lazily create the shared default instance
                if (ComponentFactory.DEFAULT_FACTORY == null) {
                    synchronized (ComponentFactory.class) {
                        if (ComponentFactory.DEFAULT_FACTORY == null) {
                            ComponentFactory.DEFAULT_FACTORY = new okhttp3.OkHttpClient();
                        }
                    }
                }
                this.kind = 0;
                this.delegate = ComponentFactory.DEFAULT_FACTORY;
                return;
            }
            case 2: {
                this.delegate = new ju(27);
                return;
            }
            case 1: {
                this.delegate = new ti2(26);
                return;
            }
        }
    }
    
    @Override
    public final fx3 a(final d79 factories) {
        final int kind = this.kind;
        final Object delegate = this.delegate;
        // Kind 0 wraps the client with y50 mode 3 and kind 1 wraps the ti2 with y50 mode 1. The
        // remaining kind, 2, wraps the ju in ml2. The factories argument is not read.
        switch (kind) {
            case 0: {
                return new y50(3, (okhttp3.OkHttpClient)delegate);
            }
            default: {
                return new ml2((ju)delegate);
            }
            case 1: {
                return new y50(1, (ti2)delegate);
            }
        }
    }
}
