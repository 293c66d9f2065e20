package unnamed;

import android.content.Context;

/**
 * Stand-in for media3's default audio-offload/capabilities provider config built from a context
 * (kind 6) that an audio sink builder falls back to.
 */
public class ContextConfig {
    public final Context context;
    public final int kind;

    public ContextConfig(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
