package unnamed;

import android.content.Context;

/**
 * Stand-in for an ads SDK internal that binds a task to the application context (kind 1: the
 * screen-state monitor's context); only held by the merged code.
 */
public class ContextBinding {
    public final Context context;
    public final int kind;

    public ContextBinding(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
