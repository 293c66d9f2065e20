package unnamed;

import android.content.Context;

/**
 * Stand-in for GMS's remote-view helper given back to a host (ActionDispatcher kind 25): holds the
 * host's context.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
