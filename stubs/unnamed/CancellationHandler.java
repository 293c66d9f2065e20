package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the cancellation handler of kotlinx-coroutines-play-services' Task await (not on
 * the class path), under the name MiscUtilsKt uses.
 * Cancellation handler of the PendingTask awaits (MiscUtilsKt.awaitPrimary, kind 0, and
 * awaitSecondary, kind 1): cancelling the waiting coroutine cancels the task.
 */
public final class CancellationHandler implements Function1<Throwable, Unit> {
    public final PendingTask task;
    public final int kind;

    public CancellationHandler(PendingTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        task.cancel();
        return Unit.INSTANCE;
    }
}
