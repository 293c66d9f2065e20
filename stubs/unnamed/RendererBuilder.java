package unnamed;

import android.content.Context;

/**
 * Stand-in for the builder of ExoPlayer's video renderer: its handler and listener, built once.
 */
public class RendererBuilder {
    public final Context context;
    public Object handler;
    public Object listener;
    public boolean built;

    public RendererBuilder(Context context) {
        this.context = context;
    }
}
