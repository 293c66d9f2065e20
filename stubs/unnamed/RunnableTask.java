package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose Runnable that runs a Function0 block when a Handler gets to it
 * (kind 1: a view holder's update, kind 2: a posted callback).
 */
public final class RunnableTask implements Runnable {
    public final Function0 block;
    public final int kind;

    public RunnableTask(Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
