/*
 * Runnable that either builds a SetupResult for its SetupTask or, in any other mode, hands that
 * build to the task's executor. Mode 0 combines a new object from the task's factory with the
 * task's settings and callback, then publishes the result through the task's resultRef.
 */
package unnamed;

public final class SetupRunnable implements Runnable {
    public final int mode;
    public final SetupTask owner;

    public SetupRunnable(SetupTask task, int i) {
        this.mode = i;
        this.owner = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SetupTask task = this.owner;
        switch (this.mode) {
            case 0:
                ResultFactory factory = task.factory;
                SetupResult result = new SetupResult(factory.create(), task.settings, task.callback);
                task.resultRef.set(result);
                return;
            default:
                // Re-posts this task in mode 0 on the owner's executor
                SetupRunnable setupRunnable = new SetupRunnable(task, 0);
                task.executor.execute(setupRunnable);
                return;
        }
    }
}
