package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the block launchIn starts: its context and the suspend block. */
public final class LaunchBlock {
    public final TaskContext context;
    public final Function2 block;
    public final Object continuation;
    public final int kind;

    public LaunchBlock(TaskContext context, Function2 block, Object continuation, int kind) {
        this.context = context;
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
