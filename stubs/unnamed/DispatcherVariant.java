package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for a merged kotlinx.coroutines dispatcher class chosen by kind: kind 1 hands blocks
 * to the default pool, kind 2 to the IO pool, any other kind runs them in place.
 */
public final class DispatcherVariant extends CoroutineDispatcher {
    public final int kind;

    public DispatcherVariant(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return kind == 1 || kind == 2;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (kind == 1) {
            Dispatchers.getDefault().dispatch(context, block);
        } else if (kind == 2) {
            Dispatchers.getIO().dispatch(context, block);
        } else {
            block.run();
        }
    }

    @Override
    public String toString() {
        return kind == 1 ? "Dispatchers.Default" : kind == 2 ? "Dispatchers.IO" : "Dispatchers.Unconfined";
    }
}
