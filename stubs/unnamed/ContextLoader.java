package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a library's lazy initializer bound to a context (kind 0 makes the tick state on
 * the main looper).
 */
public final class ContextLoader implements Function0 {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TickState(new android.os.Handler(context.getMainLooper()));
    }
}
