package unnamed;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's DefaultRenderersFactory as the merged renderer builder reads it: its
 * context.
 */
public class RendererFactory {
    public final Context context;

    public RendererFactory(Context context) {
        this.context = context;
    }
}
